/*
 * Hook through which the application component receives the App instance.
 */
package app.base.di;

import app.beldelia.voiceover.App;

public interface AppInitializer {

    abstract public void initApp(App app);

}
