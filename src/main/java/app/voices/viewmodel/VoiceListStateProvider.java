package app.voices.viewmodel;

import java.util.List;

import app.tts.voice.Voice;

import k.p.n_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies a new holder for voicesState; stateless, so one shared instance serves every view
 * model.
 */
public final class VoiceListStateProvider extends Lambda<n_2<List<? extends Voice>>> implements Function0<n_2<List<? extends Voice>>> {
    public static final VoiceListStateProvider INSTANCE = new VoiceListStateProvider();

    @Override
    public n_2<List<? extends Voice>> invoke() {
        return new n_2<>();
    }

    public VoiceListStateProvider() {
        super(0);
    }
}
