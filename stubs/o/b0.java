// Stand-in for the HTTP client library (not served under these names): a response: code i, message h_3,
// headers k and body l_3.
package o;

import java.util.List;

public final class b0 {
    public final int i;
    public final String h_3;
    public final List<kotlin.Pair<String, String>> k;
    public final d0 l_3;

    public b0(int code, String message, List<kotlin.Pair<String, String>> headers, d0 body) {
        i = code;
        h_3 = message;
        k = headers;
        l_3 = body;
    }
}
