// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): the callback of initialization: marks it done and tells the waiting listeners.
package l.b.b.b.e.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class o1 {
    private final p1 manager;

    public o1(p1 manager) {
        this.manager = manager;
    }

    public void a() {
        synchronized (manager.b) {
            manager.d = false;
            manager.e = true;
            for (OnInitializationCompleteListener listener : manager.a_4) {
                listener.onInitializationComplete(new n1(manager));
            }
            manager.a_4.clear();
        }
    }
}
