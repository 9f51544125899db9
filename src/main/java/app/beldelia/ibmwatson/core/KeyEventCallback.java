package app.beldelia.ibmwatson.core;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.webkit.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Types a space into the web view, then hands a delete key event to a background task.
 */
public final class KeyEventCallback<T> implements ValueCallback<String> {
    public final IbmWatson owner;

    public KeyEventCallback(IbmWatson owner) {
        this.owner = owner;
    }

    public final void onReceiveValue(String result) {
        int index = 0;
        KeyCharacterMap map = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
        char[] charArray = " ".toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "(this as java.lang.String).toCharArray()");

        KeyEvent[] events = map.getEvents(charArray);
        KeyEvent event = new KeyEvent(0, 0, 0, 67, index, index, index, index, 6);

        this.owner.webView.dispatchKeyEvent(events[index]);

        k.r.a.b((scope, continuation) -> KeyEventDispatchTaskKt.KeyEventDispatchTask(this.owner, event, continuation));
    }
}
