package app.beldelia.voiceover;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stateless, so one shared instance serves every initialization call.
 */
public final class EmptyInitListener
        implements OnInitializationCompleteListener {
    public static final EmptyInitListener INSTANCE = new EmptyInitListener();

    // Nothing to do once the ads SDK reports its initialization status.
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
