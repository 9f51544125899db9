/*
 * Performs one GET request and wraps the result in an HttpResponse. execute fills defaults from
 * defaultMask, passes header pairs to requestBuilder, appends argument pairs to urlBuilder.g, and
 * seeds cookies into a per-call store whose jar goes to a new x. It then maps ws/wss schemes to
 * http/https, runs the call on the calling thread, reads the body, copies headers and classifies
 * the status. Any Throwable leaves through rethrow unchanged. Companion.getInstance lazily
 * supplies one shared Client, and execute uses its Client argument only for a null check.
 */
package app.client.http;

import app.client.http.response.HeaderList;
import app.client.http.response.HttpResponse;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import o.b0;
import o.d0;
import o.l_2;
import o.n_2;
import o.o_2;
import o.u;
import o.x;
import o.z;

public final class Client {

    /**
     * Written only inside Companion.getInstance under its lock. volatile makes a thread that reads
     * it outside the lock see a fully built Client.
     */
    public static volatile Client instance;
    public static final Companion companion = new Companion(null);

    public Client() {
    }

    /**
     * Blocks until call.d() returns and, unless the body is skipped, until the whole body has been
     * read into memory.
     */
    public static HttpResponse execute(Client client, String url, boolean skipBody, int bufferSize, HashMap args,
            HashMap headers, HashMap cookies, String firstExtra, String secondExtra, Long longExtra,
            int defaultMask) {
        try {
            // Each set bit of defaultMask replaces the matching argument with its default value
            boolean bodySkipped = (defaultMask & 2) != 0 ? false : skipBody;
            // Example: defaultMask 0x24 sets bits 4 and 0x20, so bufferLength becomes 4096 and
            // cookieMap becomes empty, while the other arguments are used as passed.
            int bufferLength = (defaultMask & 4) != 0 ? 4096 : bufferSize;
            // Stays null when the body is skipped, so HttpResponse then gets null for both bytes
            // and text.
            byte[] bytes = null;
            Map argMap = (defaultMask & 8) != 0 ? new HashMap<>() : args;
            Map headerMap = (defaultMask & 0x10) != 0 ? new HashMap<>() : headers;
            Map cookieMap = (defaultMask & 0x20) != 0 ? new HashMap<>() : cookies;
            // A null client raises NullPointerException, which the outer catch passes on through
            // rethrow.
            Objects.requireNonNull(client);

            u parsedUrl = null;
            // An IllegalArgumentException from these calls leaves parsedUrl null, and the next
            // check turns that into a checked Exception.
            try {
                u.a urlParser = new u.a();
                urlParser.d(null, url);
                parsedUrl = urlParser.a();
            } catch (IllegalArgumentException ignored) {
            }
            if (parsedUrl == null) {
                throw new Exception("UrlBuilder returns null");
            }

            u.a urlBuilder = parsedUrl.f();
            // A new store is created on every call, so cookies given to one execute never reach
            // another.
            q.a.a.a cookieManager = new q.a.a.a();
            z.a requestBuilder = new z.a();

            // Values go through toString(), so a null value throws NullPointerException, and a key
            // that is not a String fails the cast.
            for (Map.Entry entry : (Set<Map.Entry>) headerMap.entrySet()) {
                requestBuilder.a((String) entry.getKey(), entry.getValue().toString());
            }

            for (Map.Entry entry : (Set<Map.Entry>) argMap.entrySet()) {
                String name = (String) entry.getKey();
                String value = entry.getValue().toString();
                // g is created on first use. Each entry adds two items, the name and then the
                // value, so g holds pairs by position. For example, args {q=1, r=2} adds four
                // items.
                if (urlBuilder.g == null) {
                    urlBuilder.g = new ArrayList<>();
                }

                List<String> queryParts = urlBuilder.g;
                u.b encoder = u.l_3;
                queryParts.add(u.b.a(encoder, name, 0, 0, " !\"#$&'(),/:;<=>?@[]\\^`{|}~", false, false, true, false, null, 219));
                queryParts = urlBuilder.g;
                queryParts.add(value != null ? u.b.a(encoder, value, 0, 0, " !\"#$&'(),/:;<=>?@[]\\^`{|}~", false, false, true, false, null, 219) : null);
            }

            // Built once, after the arguments are appended. Each cookie is tied to this URL, and
            // its list key is the e of that parsed URL.
            String currentUrl = urlBuilder.a().j;
            for (Map.Entry entry : (Set<Map.Entry>) cookieMap.entrySet()) {
                String key = (String) entry.getKey();
                String value = entry.getValue().toString();
                u cookieUrl = u.g(currentUrl);
                String cookieText = key + "=" + value;
                l_2 cookie = l_2.a.b(cookieUrl, cookieText);
                String host = u.g(currentUrl).e;
                // A missing list is created and stored under host before use, so later cookies for
                // the same host share it.
                List<l_2> stored = cookieManager.b.get(host);
                if (stored == null) {
                    stored = new ArrayList<>();
                    cookieManager.b.put(host, stored);
                }

                // Replace a stored cookie that matches the new one
                Iterator<l_2> storedIterator = stored.iterator();
                l_2 existing;
                while (true) {
                    if (storedIterator.hasNext()) {
                        existing = storedIterator.next();
                        // Two cookies match when the strings formed by joining their a_4 and e are
                        // equal. The scan stops at the first match, so at most one stored cookie
                        // is replaced.
                        if (!(existing.a_4 + existing.e).equals(cookie.a_4 + cookie.e)) {
                            continue;
                        }
                        break;
                    }

                    // Reached only when the iterator runs out, meaning no stored cookie matched.
                    existing = null;
                    break;
                }

                if (existing != null) {
                    stored.remove(existing);
                }

                // The new cookie is appended whether or not an old one was removed.
                stored.add(cookie);
            }

            x.a clientBuilder = new x.a();
            n_2 cookieJar = cookieManager.c;
            // Set before new x(clientBuilder), so the new x is built with this jar and the cookies
            // seeded above.
            clientBuilder.j = cookieJar;
            x httpClient = new x(clientBuilder);

            // WebSocket schemes are requested over their HTTP counterparts
            String requestUrl = urlBuilder.a().j;
            if (StringsKt.startsWith(requestUrl, "ws:", true)) {
                requestUrl = "http:" + requestUrl.substring(3);
            } else if (StringsKt.startsWith(requestUrl, "wss:", true)) {
                requestUrl = "https:" + requestUrl.substring(4);
            }

            // Built again from the rewritten string, because urlBuilder still holds the original
            // scheme.
            u.a finalUrlBuilder = new u.a();
            finalUrlBuilder.d(null, requestUrl);
            requestBuilder.f(finalUrlBuilder.a());
            requestBuilder.d("GET", null);
            z request = requestBuilder.b();

            // The call is new, so r is false on entry. The check and set run under call's own
            // lock.
            o.g0.f.e_2 call = new o.g0.f.e_2(httpClient, request, false);
            synchronized (call) {
                if (call.r) {
                    throw new IllegalStateException("Already Executed");
                }

                call.r = true;
            }

            call.h_3.h();
            call.i = o.g0.j.h.a_4.i("response.body().close()");
            Objects.requireNonNull(call.g);

            b0 response;
            try {
                // The call is added to dispatcher.d under the dispatcher's lock. The finally block
                // passes the same list and call to dispatcher.a, so that step runs whether d()
                // returns or throws.
                o_2 dispatcher = call.t.f_3;
                synchronized (dispatcher) {
                    dispatcher.d.add(call);
                }

                response = call.d();
            } finally {
                o_2 dispatcher = call.t.f_3;
                Objects.requireNonNull(dispatcher);
                dispatcher.a(dispatcher.d, call);
            }

            d0 body = response.l_3;
            // When there is no body, stream is null, the read loop never runs, bytes ends up as an
            // empty array and text as "".
            InputStream stream = body != null ? body.b().J() : null;
            HeaderList responseHeaders = new HeaderList(new Pair[0]);
            String text;
            // When the body is skipped, stream is left unread and handed to HttpResponse still
            // open.
            if (!bodySkipped) {
                ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                byte[] buffer = new byte[bufferLength];
                try {
                    while (stream != null) {
                        int read = stream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        byteBuffer.write(buffer, 0, read);
                    }
                } catch (Throwable readFailure) {
                    // A failed read closes the body, so the connection is not held.
                    stream.close();
                    throw readFailure;
                }

                bytes = byteBuffer.toByteArray();
                // Always decoded as UTF-8, whatever the response headers state.
                text = new String(bytes, Charsets.UTF_8);
            } else {
                text = null;
            }

            // Each name/value Pair from response.k is copied in iteration order.
            Iterator<Pair<String, String>> headerIterator = response.k.iterator();
            while (headerIterator.hasNext()) {
                Pair<String, String> header = headerIterator.next();
                responseHeaders.put(header.getFirst(), header.getSecond());
            }

            int code = response.i;
            boolean redirect;
            // Example: 308 takes the else branch and is a redirect, 303 hits a case and is a
            // redirect, and 304 falls to default and is not.
            if (code != 307 && code != 308) {
                switch (code) {
                    case 300:
                    case 301:
                    case 302:
                    case 303:
                        redirect = true;
                        break;
                    default:
                        redirect = false;
                        break;
                }
            } else {
                redirect = true;
            }

            String message = response.h_3;
            // The range is inclusive: 200 and 299 count as successful, 300 does not.
            boolean successful = 200 <= code && 299 >= code;
            // stream is passed on whether or not it was read, so closing it is left to the holder
            // of the HttpResponse.
            return new HttpResponse(redirect, code, message, text, bytes, stream, responseHeaders, successful);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, and the erased cast performs no check,
     * so checked exceptions are thrown unchanged without a throws clause. The return type lets
     * callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Double-checked locking: the lock on this companion is taken only while instance is still
         * null, and a second read inside the lock stops two threads from each creating a Client.
         */
        public final Client getInstance() {
            Client current = Client.instance;
            if (current == null) {
                synchronized (this) {
                    current = Client.instance;
                    if (current == null) {
                        current = new Client();
                        Client.instance = current;
                    }
                }
            }

            return current;
        }
    }
}
