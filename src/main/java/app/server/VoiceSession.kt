package app.server

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.client.http.Client
import app.http.server.HttpBridge
import app.beldelia.ibmwatson.core.IbmWatson
import app.storage.Storage
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * getVoiceCode is called on every play, so playback uses whatever code it returns at that moment.
 */
class VoiceSession(private val context: Context, private val getVoiceCode: (() -> String)) {
    // First non-loopback IPv4 address of any interface, else localhost
    private val localAddress: String = run findAddress@{
        NetworkInterface.getNetworkInterfaces()?.toList()?.forEach { networkInterface ->
            networkInterface.inetAddresses?.toList()?.firstOrNull {
                !it.isLoopbackAddress && it is Inet4Address
            }?.let {
                return@findAddress it.hostAddress
            }
        }
        "127.0.0.1"
    }
    private val httpClient: Client = Client.getInstance()
    private val storage: Storage = Storage(context)

    private var ibmWatsonClient: IbmWatson? = null
    private var bridge: HttpBridge? = null
    private var sessionParams: HashMap<String, String>? = null

    /**
     * Reads in 1024-byte chunks and decodes with the platform default charset. An IOException ends
     * reading and returns what was read so far, leaving the stream unclosed.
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

    private var finished = false

    private val callback: IbmWatson.Callback = object : IbmWatson.Callback {
        override fun focusView() {}
        override fun finish() {
            finished = true
        }

        override fun play(id: String, cookies: String) {
            // When getVoice returns null, no URL is built and the session is marked finished
            // instead of playing.
            val voiceUrl = getVoice(IbmWatson.getVoices(), getVoiceCode())?.run {
                buildUrl(id)
            }
            if (voiceUrl != null) {
                // Replaced on every successful play, so only the latest id, cookies and URL are
                // kept.
                sessionParams = hashMapOf(
                    "id" to id,
                    "cookies" to cookies,
                    "voice_url" to voiceUrl
                )
                // context must be an AppCompatActivity or this cast throws. canShowAd is cleared
                // before show, so each play shows at most one ad, and a new ad is loaded right
                // after.
                if (canShowAd) {
                    (context as AppCompatActivity).run {
                        canShowAd = false
                        interstitialAd?.show(this)
                    }
                    InterstitialAd.load(
                        context,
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
}
