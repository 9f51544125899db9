/*
 * Lazy initializer that returns a new, empty MutableLiveData<Integer>. The two shared instances
 * differ only by kind and behave the same. A kind other than 0 or 1 makes invoke throw a
 * NullPointerException.
 */
package app.voices.viewmodel;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateProvider extends Lambda<MutableLiveData<Integer>> implements Function0<MutableLiveData<Integer>> {
    public static final StateProvider INDEX_STATE = new StateProvider(0);
    public static final StateProvider SELECTED_INDEX_STATE = new StateProvider(1);
    public final int kind;

    @Override
    public final MutableLiveData<Integer> invoke() {
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            return new MutableLiveData<>();
        }
        return new MutableLiveData<>();
    }

    public StateProvider(int kind) {
        super(0);
        this.kind = kind;
    }
}
