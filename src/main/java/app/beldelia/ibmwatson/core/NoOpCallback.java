package app.beldelia.ibmwatson.core;

import android.webkit.ValueCallback;

public final class NoOpCallback<T> implements ValueCallback<String> {
    public static final NoOpCallback instance = new NoOpCallback();

    public final void onReceiveValue(String value) {
    }
}
