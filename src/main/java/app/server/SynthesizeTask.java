/*
 * Runs synthesis of the already cleaned text on the IBM Watson client of the handler's session,
 * while SynthesizeHandler waits for the outcome through that session's shared state.
 */
package app.server;

import app.beldelia.ibmwatson.core.IbmWatson;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Starts synthesizing the text with the IBM Watson client.
 */
public final class SynthesizeTask extends Lambda<Unit> implements Function0<Unit> {
    public final SynthesizeHandler owner;

    public final String text;

    public SynthesizeTask(SynthesizeHandler owner, String text) {
        super(0);
        this.owner = owner;
        this.text = text;
    }

    @Override
    public Unit invoke() {
        // The client is read when the task runs, not when it is created; if it is null, an
        // UninitializedPropertyAccessException naming "ibmWatson" is thrown and nothing is
        // synthesized.
        IbmWatson ibmWatson = owner.owner.watsonClient;
        if (ibmWatson != null) {
            ibmWatson.synthesize(text);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ibmWatson");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
