// Stand-in for the media player's playlist: its media source holder.
package l.b.b.a;

import l.b.b.a.z1.t;
import l.b.b.a.z1.y;

public final class y0 {
    public static final class c {
        public final t a;
        public final Object b = new Object();

        public c(y source, boolean lazy) { a = new t(source); }
    }
}
