// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): an ad request and its builder.
package l.b.b.b.a;

public class e_2 {
    public e_2(a builder) {
    }

    public static class a {
    }
}
