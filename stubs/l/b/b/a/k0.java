// Stand-in for the media player's player implementation (an engine, not rebuilt): state and listeners.
package l.b.b.a;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import l.b.b.a.z1.h0;

public final class k0 {
    public final List<a> j = new ArrayList<>();
    public final m0 g = new m0(this);
    public int q;
    public boolean k;
    public h0 u = new h0();
    public a1 v = new a1(1);
    final List<d1.a> ls = new CopyOnWriteArrayList<>();
    final Handler h = new Handler(Looper.getMainLooper());
    boolean w;
    private final Runnable end = () -> x(v.g(4), false, 0, 0, 0, false);

    public static final class a {
        public a(Object uid, l.b.b.a.z1.t.a timeline) {}
    }

    public void p() {}

    public void l() {}

    public void v(int from, int to) { j.subList(from, to).clear(); }

    public Object q(f1 playlist, int index, long position) { return null; }

    public a1 s(a1 info, f1 playlist, Object position) { return info; }

    // Makes info current, reporting a changed state.
    public void x(a1 info, boolean b, int r, int d, int m, boolean c) {
        boolean changed = info.d != v.d;
        v = info;
        if (changed) report();
    }

    void y(boolean playWhenReady) {
        if (w == playWhenReady) return;
        w = playWhenReady;
        report();
    }

    // Posts e(playWhenReady, state) to every listener; ready while playing ends 1000 ms later.
    private void report() {
        boolean p = w;
        int s = v.d;
        h.removeCallbacks(end);
        h.post(() -> { for (d1.a l : ls) l.e(p, s); });
        if (p && s == 3) h.postDelayed(end, 1000);
    }
}
