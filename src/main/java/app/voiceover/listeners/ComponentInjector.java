package app.voiceover.listeners;

import app.beldelia.voiceover.activities.MainActivity;

/**
 * generatedComponent() must return an implementation of this, or MainActivityInjector's cast throws.
 */
public interface ComponentInjector {

  void inject(MainActivity mainActivity);

}
