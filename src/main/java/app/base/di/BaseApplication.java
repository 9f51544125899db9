/*
 * Application base that creates AppComponent through a component manager and exposes it via
 * generatedComponent. onCreate passes this object to the component's initApp before the platform
 * onCreate runs. The cast to App means only App subclasses can start here.
 */
package app.base.di;

import android.app.Application;

import app.beldelia.voiceover.App;
import dagger.hilt.internal.GeneratedComponentManager;
import tts.core.app.module.AppModule;

public abstract class BaseApplication extends Application implements GeneratedComponentManager<Object> {
    public final m.a.a.c.b.c component = new m.a.a.c.b.c(new m.a.a.c.b.d() {
        @Override
        public Object get() {
            // Passes this application into the activity module, which is where the injector later
            // obtains the application context.
            return new AppComponent(new AppModule(), new m.a.a.c.c.a(BaseApplication.this), null);
        }
    });
    @Override
    public final Object generatedComponent() {
        return component.generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppInitializer)component.generatedComponent()).initApp((App)this);
        super.onCreate();
    }
}
