/*
 * Waits one second and dispatches the key event to the owner's WebView on the main thread. After
 * another second it clicks the page's play button through JavaScript, ignoring the script's
 * result.
 */
package app.beldelia.ibmwatson.core

import android.view.KeyEvent
import kotlinx.coroutines.delay

suspend fun KeyEventDispatchTask(
    owner: IbmWatson,
    event: KeyEvent
) {
    delay(1000)
    runOnMain {
        owner.webView.dispatchKeyEvent(event)
    }
    delay(1000)
    runOnMain {
        owner.webView.evaluateJavascript(
            """
                (function() {
                    document.querySelector(".play-btn").click();
                })();
            """.trimIndent(),
            NoOpCallback.instance
        )
    }
}
