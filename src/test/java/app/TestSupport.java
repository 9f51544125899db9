/*
 * Starts a JDK HTTP server on a free loopback port and sets the tts.service system property to its
 * address, so the app's service requests reach it. Every request is recorded and answered with the
 * current status and body. playPage and failPage call the WebView's client by hand in the order a
 * real page would. idleUntil runs the main looper while other threads finish their work, and each
 * test creates one instance and closes it afterwards.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import app.beldelia.ibmwatson.core.IbmWatson;

/** A server on 127.0.0.1 that records what it receives, and the page's part in a synthesis. */
public final class TestSupport implements AutoCloseable {
    /** Each request as "METHOD uri" followed by its Cookie header. */
    public final List<String> received = new CopyOnWriteArrayList<>();
    /**
     * Volatile because tests write these fields while the server's handler thread reads them.
     */
    public volatile int status = 200;
    public volatile byte[] body = "voice bytes".getBytes();
    private final HttpServer server;

    public TestSupport() throws IOException {
        // Port 0 picks a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A request with neither header is recorded as GET /x cookie=null x=null.
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " cookie="
                    + exchange.getRequestHeaders().getFirst("Cookie") + " x=" + exchange.getRequestHeaders().getFirst("X-Test"));
            exchange.getResponseHeaders().add("X-Answer", "yes");
            // The body's length is sent up front as the content length.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // This is set after start, so the address holds the real port.
        System.setProperty("tts.service", url(""));
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Idles the main looper until condition holds (10 s at most). */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses wall-clock time. Each round runs the due main-looper tasks, then
        // sleeps 10 ms so other threads can make progress.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Plays the page: it loads, the text-area script runs, then the page makes its synthesize
     * request for id with the cookie session=xyz. Returns the text-area script.
     */
    public String playPage(IbmWatson watson, String id) throws InterruptedException {
        WebView webView = watson.webView;
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.onPageFinished(webView, url("/demos/live/tts-demo/"));
        // Waits until the text has been typed into the page, then answers that script's callback
        // with null.
        idleUntil(() -> String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("#text-area"));
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        shadowOf(webView).getLastEvaluatedJavascriptCallback().onReceiveValue(null);
        String synthesizeUrl = url("/demos/live/tts-demo/api/tts/newSynthesize?voice=page&id=" + id);
        // The cookie is set before the request is seen, so the session cookie is present for the
        // check that the request starts.
        CookieManager.getInstance().setCookie(synthesizeUrl, "session=xyz");
        // Not the main frame, as for a request made by the page's script.
        client.shouldInterceptRequest(webView, request(synthesizeUrl, false));
        return script;
    }

    /** The page fails to load, as with no network. */
    public void failPage(IbmWatson watson) {
        WebView webView = watson.webView;
        // A main-frame failure, so IbmWatson ends the run.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, request(url("/"), true),
                new WebResourceError() {
                    public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
                    public CharSequence getDescription() { return "refused"; }
                });
    }

    /** The page's request for url. */
    public static WebResourceRequest request(String url, boolean mainFrame) {
        // Only the URL and the main-frame flag matter to IbmWatson; the other values are fixed.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return mainFrame; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
