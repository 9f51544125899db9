// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): tells a listener the status of a session without initialization.
package l.b.b.b.e.a;

import l.b.b.b.a.w.c;

public final class m1 implements Runnable {
    private final p1 manager;
    private final c listener;

    public m1(p1 manager, c listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(manager.g);
    }
}
