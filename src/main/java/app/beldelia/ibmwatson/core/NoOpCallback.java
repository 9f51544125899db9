/*
 * Shared callback for script evaluations whose result is not needed; the single instance discards
 * every value.
 */
package app.beldelia.ibmwatson.core;

import android.webkit.ValueCallback;

public final class NoOpCallback implements ValueCallback<String> {
    public static final NoOpCallback instance = new NoOpCallback();

    public final void onReceiveValue(String value) {
    }
}
