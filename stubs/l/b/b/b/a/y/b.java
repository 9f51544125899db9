// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): the interstitial's load callback; b gets the loaded ad.
package l.b.b.b.a.y;

public abstract class b {
    public void b(Object ad) {
    }

    public void a(l.b.b.b.a.k_2 error) {
    }
}
