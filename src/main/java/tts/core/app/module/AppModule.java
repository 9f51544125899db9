package tts.core.app.module;

/**
 * The application's module of AppComponent; it provides nothing beyond the application context.
 */
public final class AppModule {
}
