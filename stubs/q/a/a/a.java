// Stand-in for the HTTP client library (not served under these names): a cookie store: cookies by host
// in b, read through its jar c.
package q.a.a;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import o.l_2;
import o.n_2;

public final class a {
    public final Map<String, List<l_2>> b = new HashMap<>();
    public final n_2 c = url -> b.getOrDefault(url.e, Collections.emptyList());
}
