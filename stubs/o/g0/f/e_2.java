// Stand-in for the HTTP client library (not served under these names): a call that runs a request once
// over the JDK's HttpURLConnection, with the client's cookies.
package o.g0.f;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;

import o.b0;
import o.d0;
import o.l_2;
import o.x;
import o.z;

public final class e_2 {
    public final x t;
    public final Timeout h_3 = new Timeout();
    public final Object g = new Object();
    public boolean r;
    public Object i;
    private final z request;

    /**
     * The forWebSocket argument is ignored.
     */
    public e_2(x client, z request, boolean forWebSocket) {
        t = client;
        this.request = request;
    }

    public b0 d() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url.j).openConnection();
        connection.setRequestMethod(request.method);
        for (kotlin.Pair<String, String> header : request.headers) {
            connection.addRequestProperty(header.getFirst(), header.getSecond());
        }
        // Cookies go out from the jar, but response Set-Cookie headers are never saved back into
        // it, unlike the library.
        StringJoiner cookies = new StringJoiner("; ");
        if (t.cookieJar != null) {
            for (l_2 cookie : t.cookieJar.a(request.url)) {
                cookies.add(cookie.a_4 + "=" + cookie.value);
            }
        }
        if (cookies.length() > 0) {
            connection.addRequestProperty("Cookie", cookies.toString());
        }
        int code = connection.getResponseCode();
        List<kotlin.Pair<String, String>> headers = new ArrayList<>();
        for (Map.Entry<String, List<String>> field : connection.getHeaderFields().entrySet()) {
            if (field.getKey() != null) {
                for (String value : field.getValue()) {
                    headers.add(new kotlin.Pair<>(field.getKey(), value));
                }
            }
        }
        InputStream body = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        return new b0(code, connection.getResponseMessage(), headers, body == null ? null : new d0(body));
    }

    public static final class Timeout {
        public void h() {
        }
    }
}
