/*
 * Reacts to a finished script evaluation by pressing space in the owner's web view and handing a
 * prepared delete key press, with the same owner, to KeyEventDispatchTask; the evaluated value is
 * ignored.
 */
package app.beldelia.ibmwatson.core;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.webkit.ValueCallback;

import kotlin.jvm.internal.Intrinsics;

/**
 * Types a space into the web view, then hands a delete key event to a background task.
 */
public final class KeyEventCallback implements ValueCallback<String> {
    public final IbmWatson owner;

    public KeyEventCallback(IbmWatson owner) {
        this.owner = owner;
    }

    public final void onReceiveValue(String result) {
        KeyCharacterMap map = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD);
        char[] charArray = " ".toCharArray();
        Intrinsics.checkNotNullExpressionValue(charArray, "(this as java.lang.String).toCharArray()");

        // getEvents turns the space into a key event sequence for the virtual keyboard map, and
        // only the first event of that sequence is dispatched below.
        KeyEvent[] events = map.getEvents(charArray);
        // Times, repeat count, meta state, device and scan code are all 0; the flags mark a soft
        // keyboard press that keeps touch mode.
        KeyEvent event = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE);

        this.owner.webView.dispatchKeyEvent(events[0]);

        k.r.a.b((scope, continuation) -> KeyEventDispatchTaskKt.KeyEventDispatchTask(this.owner, event, continuation));
    }
}
