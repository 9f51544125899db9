/*
 * Lazy initializer that returns a new, empty MutableLiveData for a voice list. VoiceViewModel
 * passes the shared INSTANCE to LazyKt.lazy, so each view model still gets its own holder on first
 * access.
 */
package app.voices.viewmodel;

import java.util.List;

import app.tts.voice.Voice;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VoiceListStateProvider extends Lambda<MutableLiveData<List<? extends Voice>>>
        implements Function0<MutableLiveData<List<? extends Voice>>> {
    public static final VoiceListStateProvider INSTANCE = new VoiceListStateProvider();

    @Override
    public MutableLiveData<List<? extends Voice>> invoke() {
        return new MutableLiveData<>();
    }

    public VoiceListStateProvider() {
        super(0);
    }
}
