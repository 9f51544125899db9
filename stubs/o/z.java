// Stand-in for the HTTP client library (not served under these names): a request and its builder a.
package o;

import java.util.ArrayList;
import java.util.List;

public final class z {
    public final u url;
    public final String method;
    public final List<kotlin.Pair<String, String>> headers;

    z(a builder) {
        url = builder.url;
        method = builder.method;
        headers = builder.headers;
    }

    public static final class a {
        u url;
        String method = "GET";
        final List<kotlin.Pair<String, String>> headers = new ArrayList<>();

        public a a(String name, String value) {
            headers.add(new kotlin.Pair<>(name, value));
            return this;
        }

        /**
         * body is dropped, so every request built here has no body.
         */
        public a d(String method, Object body) {
            this.method = method;
            return this;
        }

        public a f(u url) {
            this.url = url;
            return this;
        }

        public z b() {
            return new z(this);
        }
    }
}
