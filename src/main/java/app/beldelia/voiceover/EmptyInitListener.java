package app.beldelia.voiceover;

import l.b.b.b.a.w.b;
import l.b.b.b.a.w.c;

/**
 * Stateless, so one shared instance serves every initialization call.
 */
public final class EmptyInitListener
        implements c {
    public static final EmptyInitListener INSTANCE = new EmptyInitListener();

    // Nothing to do once the ads SDK reports its initialization status.
    @Override
    public final void a(b initializationStatus) {
    }
}
