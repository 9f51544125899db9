// Stand-in for the media player's simple player facade (an engine, not rebuilt): plays a voice URL and reports states.
package l.b.b.a;

import android.content.Context;

public final class m1 {
    public final Object k = new Object();
    public final k0 d = new k0();

    public m1(Context context) {}

    public void x() {}

    // Prepare: an idle player starts buffering; the fetch itself starts with message 17.
    public void s() {
        if (d.v.d == 1) d.x(d.v.g(2), false, 0, 0, 0, false);
    }

    public void u(boolean playWhenReady) { d.y(playWhenReady); }

    public boolean m() { return d.w; }

    public void o(d1.a listener) { d.ls.add(listener); }

    public void t(d1.a listener) { d.ls.remove(listener); }
}
