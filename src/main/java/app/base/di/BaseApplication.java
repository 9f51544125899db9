package app.base.di;

import android.app.Application;

import app.beldelia.voiceover.App;

public abstract class BaseApplication extends Application implements m.b.b.b {
    public final m.a.a.c.b.c component = new m.a.a.c.b.c(new m.a.a.c.b.d() {});
    @Override
    public final Object d() {
        return component.d();
    }

    /**
     * initApp runs before Application.onCreate and before anything App does after its super call.
     */
    @Override
    public void onCreate() {
        ((AppInitializer)component.d()).initApp((App)this);
        super.onCreate();
    }
}
