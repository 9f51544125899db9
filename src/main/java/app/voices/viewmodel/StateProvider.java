package app.voices.viewmodel;

import k.p.n_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * kind 0 backs indexState and kind 1 backs selectedIndexState; each call returns a new holder.
 */
public final class StateProvider extends Lambda<n_2<Integer>> implements Function0<n_2<Integer>> {
    public static final StateProvider INSTANCE = new StateProvider(0);
    public static final StateProvider INSTANCE_1 = new StateProvider(1);
    public final int kind;

    @Override
    public final n_2<Integer> invoke() {
        int current = kind;
        if (current != 0) {
            if (current != 1) {
                // Any kind other than 0 or 1 throws NullPointerException.
                throw null;
            }
            return new n_2<>();
        }
        return new n_2<>();
    }

    public StateProvider(int kind) {
        super(0);
        this.kind = kind;
    }
}
