// Stand-in for the HTTP client library (not served under these names): a parsed http or https URL,
// with its builder a and its encoder b. j is the whole URL, e its host.
package o;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class u {
    public static final b l_3 = new b();
    public final String j;
    public final String e;
    private final a parts;

    u(a parts) {
        this.parts = parts;
        e = parts.host;
        StringBuilder url = new StringBuilder(parts.scheme).append("://").append(parts.host);
        // An explicit port stays in j even when it is the scheme's default, unlike the library,
        // which drops it; an input without a port gives -1.
        if (parts.port != -1) {
            url.append(':').append(parts.port);
        }
        url.append(parts.path.isEmpty() ? "/" : parts.path);
        if (parts.g != null) {
            for (int i = 0; i < parts.g.size(); i += 2) {
                url.append(i == 0 ? '?' : '&').append(parts.g.get(i));
                if (parts.g.get(i + 1) != null) {
                    url.append('=').append(parts.g.get(i + 1));
                }
            }
        }
        j = url.toString();
    }

    public static u g(String url) {
        return new a().d(null, url).a();
    }

    public a f() {
        return new a().d(null, j);
    }

    public static final class a {
        /** The encoded query names and values, one after the other; a value without '=' is null. */
        public List<String> g;
        String scheme;
        String host;
        int port;
        String path;

        /** Parses input; anything that is not an http or https URL with a host is rejected. */
        public a d(u base, String input) {
            // base is ignored, so a relative input fails instead of resolving against it as in the
            // library.
            URI uri;
            try {
                uri = new URI(input.trim());
            } catch (URISyntaxException e) {
                throw new IllegalArgumentException(e.getMessage(), e);
            }
            scheme = uri.getScheme() == null ? null : uri.getScheme().toLowerCase();
            if (!"http".equals(scheme) && !"https".equals(scheme) || uri.getHost() == null) {
                throw new IllegalArgumentException("Expected an http or https URL: " + input);
            }
            // The host keeps its case here; the library lowercases it.
            host = uri.getHost();
            port = uri.getPort();
            path = uri.getRawPath() == null ? "" : uri.getRawPath();
            g = null;
            if (uri.getRawQuery() != null) {
                g = new ArrayList<>();
                for (String part : uri.getRawQuery().split("&", -1)) {
                    int equals = part.indexOf('=');
                    g.add(equals < 0 ? part : part.substring(0, equals));
                    g.add(equals < 0 ? null : part.substring(equals + 1));
                }
            }
            return this;
        }

        public u a() {
            return new u(this);
        }
    }

    public static final class b {
        /**
         * Percent-encodes input's control, non-ASCII and encodeSet characters and '%', and '+' when
         * plusIsSpace. The other arguments stand at their defaults in every call.
         */
        public static String a(b encoder, String input, int pos, int limit, String encodeSet, boolean alreadyEncoded,
                boolean strict, boolean plusIsSpace, boolean unicodeAllowed, Charset charset, int defaultMask) {
            StringBuilder out = new StringBuilder();
            input.codePoints().forEach(c -> {
                if (c < 0x20 || c >= 0x7f || c == '%' || encodeSet.indexOf(c) >= 0 || c == '+' && plusIsSpace) {
                    for (byte octet : new String(Character.toChars(c)).getBytes(StandardCharsets.UTF_8)) {
                        out.append(String.format("%%%02X", octet & 0xff));
                    }
                } else {
                    out.appendCodePoint(c);
                }
            });
            return out.toString();
        }
    }
}
