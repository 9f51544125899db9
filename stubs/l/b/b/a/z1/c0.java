// Stand-in for the media player's progressive media source: keeps the item's uri and HTTP factory.
package l.b.b.a.z1;

import android.net.Uri;
import l.b.b.a.d2.s;
import l.b.b.a.s0;
import l.b.b.a.v1.w;

public final class c0 implements y {
    public final Uri a;
    public final s.b b;

    /**
     * The last four arguments are dropped.
     */
    public c0(s0 item, s.b factory, l.b.b.a.w1.f extractors, w drm, l.b.b.a.d2.t policy, int size) {
        a = item.b.a;
        b = factory;
    }
}
