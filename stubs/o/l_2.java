// Stand-in for the HTTP client library (not served under these names): a cookie: a_4 its name, e its
// domain; a.b parses one from a Set-Cookie text for a URL.
package o;

public final class l_2 {
    public final String a_4;
    public final String value;
    public final String e;

    l_2(String name, String value, String domain) {
        a_4 = name;
        this.value = value;
        e = domain;
    }

    public static final class a {
        /** Returns null for a text without a name. */
        public static l_2 b(u url, String setCookie) {
            // Attributes after the first ';' are ignored; e is always url's host.
            String pair = setCookie.split(";", 2)[0];
            int equals = pair.indexOf('=');
            if (equals <= 0) {
                return null;
            }
            return new l_2(pair.substring(0, equals).trim(), pair.substring(equals + 1).trim(), url.e);
        }
    }
}
