/*
 * Each synthesize clears three volatile flags and reloads the page; the WebViewClient then sets
 * voiceReady when the page loads, starts a cookie check for each synthesize request that carries
 * an id, or sets finished and calls Callback.finish when the main page fails. The flags are
 * volatile so that a write on one thread is seen on another. getVoices turns a fixed list of voice
 * codes into the voices the app offers.
 */
package app.beldelia.ibmwatson.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import app.client.http.Client
import app.tts.voice.Voice

/**
 * Drives the service's web page in a WebView: types the text, presses play, and catches the page's
 * synthesize request, whose id and cookies reach the callback's play.
 */
class IbmWatson(@JvmField val context: Context, @JvmField val callback: Callback) {
    interface Callback {
        fun focusView()
        fun finish()
        fun play(id: String, cookies: String)
    }

    @JvmField val webView = WebView(context)
    @JvmField val httpClient: Client = Client.companion.instance
    @JvmField @Volatile var cancelled = false
    @JvmField @Volatile var finished = false
    @JvmField @Volatile var voiceReady = false
    @JvmField var onCancel: () -> Unit = {}

    init {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                voiceReady = true
            }

            // Returning null lets the WebView fetch every request itself; this code only watches.
            // For .../api/tts/newSynthesize?voice=page&id=abc the id is abc and a check starts; a
            // newSynthesize URL without an id, or any other URL, is passed over.
            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
                val url = request.url.toString()
                val id = request.url.getQueryParameter("id")
                if (url.contains("/newSynthesize") && id != null)
                    k.r.b { CookieCheckTask(this@IbmWatson, url, id) }
                return null
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                // A failed subresource is ignored; only the page itself failing ends the run.
                if (request.isForMainFrame) {
                    finished = true
                    callback.finish()
                }
            }
        }
    }

    /** Loads the service's page afresh and types text into it once the page has loaded. */
    fun synthesize(text: String) {
        // Clearing the flags first keeps a Stop or failure from the previous run from affecting
        // this one.
        cancelled = false
        finished = false
        voiceReady = false
        webView.loadUrl(Voice.serviceAddress() + "/demos/live/tts-demo/")
        callback.focusView()
        k.r.b { VoiceWaitTask(this@IbmWatson, text) }
    }

    /** The cookie header "a=1; b=2" as a map; null gives an empty map. */
    fun parseCookies(cookies: String?): HashMap<String, String> {
        val map = HashMap<String, String>()
        cookies?.split(";")?.forEach {
            // With limit = 2 the split happens on the first = only, so c=d=e maps c to d=e. A bare
            // flag maps flag to the empty text, =x is dropped for its empty name, and a repeated
            // name keeps its last value.
            val pair = it.trim().split("=", limit = 2)
            if (pair[0].isNotEmpty()) map[pair[0]] = pair.getOrElse(1) { "" }
        }
        return map
    }

    companion object {
        /**
         * getVoices names each code as follows: en-US_OliviaV3Voice becomes OliviaV3Voice after
         * the underscore, then OliviaV3 without Voice, then Olivia without V3, and ar-AR_OmarVoice
         * becomes Omar. Voice is removed first because V3 is not at the end until then.
         */
        private val voiceCodes = listOf(
            "en-US_OliviaV3Voice", "en-US_MichaelV3Voice", "en-US_LisaV3Voice", "en-US_KevinV3Voice",
            "en-US_HenryV3Voice", "en-US_EmilyV3Voice", "en-US_AllisonV3Voice", "ar-AR_OmarVoice",
            "zh-CN_ZhangJingVoice", "zh-CN_WangWeiVoice", "zh-CN_LiNaVoice", "nl-NL_EmmaVoice", "nl-NL_LiamVoice",
            "fr-FR_ReneeV3Voice", "fr-FR_NicolasV3Voice", "de-DE_DieterV3Voice", "de-DE_ErikaV3Voice",
            "it-IT_FrancescaV3Voice", "ja-JP_EmiV3Voice", "ko-KR_YunaVoice", "ko-KR_YoungmiVoice",
            "pt-BR_IsabelaV3Voice"
        )

        /** The service's voices, each named after its code. */
        @JvmStatic
        fun getVoices(): List<Voice> =
            voiceCodes.map { Voice(it.substringAfter('_').removeSuffix("Voice").removeSuffix("V3"), it) }
    }
}

/** The voice with the given code, or null. */
fun getVoice(voices: List<Voice>, code: String): Voice? = voices.firstOrNull { it.code == code }

/**
 * Posts even when already on the main thread, so block runs later and never inline.
 */
fun runOnMain(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post(block)
}

fun log(message: Any?) {
    Log.d("IbmWatson", message.toString())
}
