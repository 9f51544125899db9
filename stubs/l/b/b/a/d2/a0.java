// Stand-in for the media player's HTTP request properties: the headers sent with a fetch.
package l.b.b.a.d2;

import java.util.HashMap;
import java.util.Map;

public final class a0 {
    public final Map<String, String> a = new HashMap<>();
    public Object b;
}
