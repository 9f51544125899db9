/*
 * Context listener that injects the host activity once, the first time a context arrives.
 */
package app.voiceover.listeners;

import android.content.Context;

import app.beldelia.voiceover.activities.MainActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public class MainActivityInjector implements OnContextAvailableListener {
  public final InjectingActivity host;

  public MainActivityInjector(InjectingActivity host) {
    this.host = host;
  }

  @Override
  public void onContextAvailable(Context context) {
    // injected is set before inject runs, so a second context callback skips injection entirely.
    if (!host.injected) {
      host.injected = true;
      ((ComponentInjector) host.generatedComponent()).inject((MainActivity) host);
    }
  }
}
