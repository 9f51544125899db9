package app.base.di;

/**
 * AppComponent extends this, so it can be cast to AppInitializer.
 */
public abstract class ApplicationComponentBase implements
        AppInitializer, m.a.a.c.b.b.b_2, m.a.b.a {
}
