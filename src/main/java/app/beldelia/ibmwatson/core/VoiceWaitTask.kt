/*
 * Polls every 100 ms until the owner reports its voice ready. Then, on the main thread, it puts
 * the text in the page's text area, focuses it and mutes the audio element, with KeyEventCallback
 * receiving the script result.
 */
package app.beldelia.ibmwatson.core

import kotlinx.coroutines.delay

suspend fun VoiceWaitTask(owner: IbmWatson, text: String) {
    while (!owner.voiceReady)
        delay(100)
    // Escaped so the text stays inside the JavaScript template literal
    val escapedText = text
        .replace("\\", "\\\\")
        .replace("`", "\\`")
        .replace("\$", "\\\$")
    runOnMain {
        owner.webView.evaluateJavascript(
            """
                    (function() {
                        document.querySelector("#text-area").value = `$escapedText`;
                        document.querySelector("#text-area").focus();
                        document.querySelector("audio").muted = true;
                    })();
                """.trimIndent(), KeyEventCallback(owner)
        )
    }
}
