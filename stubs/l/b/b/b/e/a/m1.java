// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): tells a listener the status of a session without initialization.
package l.b.b.b.e.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class m1 implements Runnable {
    private final p1 manager;
    private final OnInitializationCompleteListener listener;

    public m1(p1 manager, OnInitializationCompleteListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(manager.g);
    }
}
