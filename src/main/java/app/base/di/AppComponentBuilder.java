package app.base.di;

/**
 * Handed to AppComponent and its builders; they keep nothing from it.
 */
public final class AppComponentBuilder {
}
