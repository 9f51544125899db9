// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): the initialization status.
package l.b.b.b.e.a;

public final class n1 implements com.google.android.gms.ads.initialization.InitializationStatus {
    public final p1 manager;

    public n1(p1 manager) {
        this.manager = manager;
    }
}
