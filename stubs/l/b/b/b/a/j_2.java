// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): the full-screen content callback; a() runs when the ad is dismissed.
package l.b.b.b.a;

public abstract class j_2 {
    public void a() {
    }
}
