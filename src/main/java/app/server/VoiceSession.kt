/*
 * Runs a local HTTP server with page, registration and synthesis routes, and serves audio produced
 * through an IbmWatson client. start creates that client with the callback below. When the client
 * calls play, the callback builds the voice URL for the current voice code and stores it with the
 * id and cookies in sessionParams. sendVoice reads sessionParams to fetch and stream the audio.
 * finished is set when the client finishes or no voice matches.
 */
package app.server

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.client.http.Client
import app.http.server.HttpServer
import app.beldelia.ibmwatson.core.IbmWatson
import app.beldelia.ibmwatson.core.getVoice
import app.server.AdHolder.canShowAd
import app.server.AdHolder.interstitialAd
import app.server.route.Route
import app.server.route.ServerResponse
import app.storage.Storage
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.Inet4Address
import java.net.NetworkInterface

class VoiceSession(@JvmField val appContext: Context, private val getVoiceCode: (() -> String)) {
    // First non-loopback IPv4 address of any interface, else localhost
    @JvmField val localAddress: String = run findAddress@{
        // Interfaces are scanned in enumeration order, and the first match returns through the
        // findAddress label. A null enumeration or no match falls through to 127.0.0.1.
        NetworkInterface.getNetworkInterfaces()?.toList()?.forEach { networkInterface ->
            networkInterface.inetAddresses?.toList()?.firstOrNull {
                !it.isLoopbackAddress && it is Inet4Address
            }?.let {
                return@findAddress it.hostAddress
            }
        }
        "127.0.0.1"
    }
    private val httpClient: Client = Client.companion.instance
    @JvmField val storage: Storage = Storage(appContext)

    @JvmField var watsonClient: IbmWatson? = null
    private var server: HttpServer? = null
    /**
     * Null until play stores a session. Each play replaces the whole map, so sendVoice always sees
     * one consistent set.
     */
    @JvmField @Volatile var sessionParams: HashMap<String, String>? = null

    /**
     * Reads the stream to its end in 1 KB chunks and decodes it with the platform default charset.
     * On IOException the bytes read so far are returned.
     */
    fun readStream(stream: InputStream): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var length: Int
        try {
            while (stream.read(buffer).also { length = it } != -1) {
                byteArrayOutputStream.write(buffer, 0, length)
            }
            byteArrayOutputStream.close()
            stream.close()
        } catch (ignored: IOException) {
        }
        return byteArrayOutputStream.toString()
    }

    @JvmField @Volatile var finished = false

    private val callback: IbmWatson.Callback = object : IbmWatson.Callback {
        override fun focusView() {}
        override fun finish() {
            finished = true
        }

        override fun play(id: String, cookies: String) {
            // getVoice may return null for an unknown code. Then no URL is built and finished is
            // set instead of storing params.
            val voiceUrl = getVoice(IbmWatson.getVoices(), getVoiceCode())?.run {
                buildUrl(id)
            }
            if (voiceUrl != null) {
                sessionParams = hashMapOf(
                    "id" to id,
                    "cookies" to cookies,
                    "voice_url" to voiceUrl
                )
                // canShowAd is cleared before showing, so later plays skip the ad until it is set
                // again. appContext must be an AppCompatActivity here or the cast throws.
                if (canShowAd) {
                    (appContext as AppCompatActivity).run {
                        canShowAd = false
                        interstitialAd?.show(this)
                    }
                    InterstitialAd.load(
                        appContext,
                        "ca-app-pub-0000000000000000/0000000000",
                        AdRequest.Builder().build(),
                        InterstitialLoadCallback()
                    )
                }
            } else {
                finished = true
            }
        }
    }

    /** The port the server listens on: the system property share.port, else 8080. */
    @JvmField val port: Int = Integer.getInteger("share.port", 8080)

    /** Starts the server on every address of the phone with the page, registration and synthesis. */
    fun start() {
        // start must run before sendVoice, which dereferences watsonClient.
        watsonClient = IbmWatson(appContext, callback)
        server = HttpServer(port).apply {
            routes.add(Route("/", DeviceCheckHandler(this@VoiceSession, readStream(appContext.assets.open("index.html"))), "GET"))
            routes.add(Route("/register", DeviceRegisterHandler(this@VoiceSession), "GET"))
            routes.add(Route("/synthesize", SynthesizeHandler(this@VoiceSession), "GET"))
            routes.add(Route("/synthesized.mp3", { _, res -> sendVoice(res) }, "GET"))
            start()
        }
    }

    /**
     * Only the server is dropped; watsonClient and sessionParams are kept.
     */
    fun stop() {
        server?.stop()
        server = null
    }

    /** Fetches the latest voice URL with its cookies and streams its bytes as audio/mpeg. */
    private fun sendVoice(res: ServerResponse) {
        val params = sessionParams
        // Before the first play, the route answers 404 instead of fetching.
        if (params == null) {
            res.status = 404
            res.send("no voice synthesized")
            return
        }
        val cookies = watsonClient!!.parseCookies(params["cookies"])
        val response = Client.execute(httpClient, params["voice_url"], true, 0, null, null, cookies, null, null, null, 0x1C)
        // The status line and headers go straight to the socket with the upstream status code and
        // message. No length is sent, so Connection: close ends the body at socket close.
        res.socket.getOutputStream().apply {
            write("HTTP/1.1 ${response.statusCode} ${response.message}\r\nConnection: close\r\nContent-Type: audio/mpeg\r\n\r\n".toByteArray())
            response.stream?.use { it.copyTo(this) }
            flush()
        }
    }
}
