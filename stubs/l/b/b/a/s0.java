// Stand-in for the media player's media item: its uri and empty tag and DRM configuration.
package l.b.b.a;

import android.net.Uri;

public final class s0 {
    public final g b;

    s0(g b) { this.b = b; }

    public static final class c {
        public Uri b;

        public s0 a() { return new s0(b == null ? null : new g(b)); }
    }

    public static final class g {
        public final Uri a;
        public final Object h = null;
        public final e_2 c = null;

        g(Uri a) { this.a = a; }
    }

    public static final class e_2 {}
}
