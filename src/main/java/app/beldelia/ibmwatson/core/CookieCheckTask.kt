/*
 * Polls the URL with the WebView's current cookies every 100 ms until a request succeeds or the
 * owner is cancelled or finished. It then hands the session id and cookie string to the owner's
 * callback on the main thread, clears all WebView cookies and blanks the WebView.
 */
package app.beldelia.ibmwatson.core

import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import app.client.http.Client
import kotlinx.coroutines.delay

suspend fun CookieCheckTask(owner: IbmWatson, url: String, sessId: String) {
    while (!owner.cancelled && !owner.finished) {
        try {
            val cookies = CookieManager.getInstance().getCookie(url)
                .run { owner.parseCookies(this) }
            log("STATUS: (cookies) $cookies")
            val response = Client.execute(owner.httpClient, url, true, 0, null, null, cookies, null, null, null, 0x1C)
            log("STATUS: (statusCode) ${response.statusCode}")
            // Only a successful response ends the loop. Failures and exceptions fall through to
            // the 100 ms delay and retry.
            if (response.success) {
                response.stream?.close()
                break
            }
            response.stream?.close()
        } catch (e: Exception) {
            log(e)
        }
        delay(100)
    }
    runOnMain {
        // The cookie string is read again here, before clearing, so play gets the raw string
        // rather than the parsed form sent in requests.
        if (!owner.cancelled)
            owner.callback.play(sessId, CookieManager.getInstance().getCookie(url))
        // Cookies are cleared even when cancelled. Below API 22 the older CookieSyncManager calls
        // do the same work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            log("Using clearCookies code for API >=22")
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        } else {
            log("Using clearCookies code for API <22")
            CookieSyncManager.createInstance(owner.context).apply {
                startSync()
                CookieManager.getInstance().run {
                    removeAllCookie()
                    removeSessionCookie()
                }
                stopSync()
                sync()
            }
        }
        owner.webView.loadData("<pre>blank</pre>", "text/html", "utf-8")
    }
}
