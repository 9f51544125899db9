// Stand-in for the HTTP client library (not served under these names): the platform; i() gives what a
// call keeps to report an unclosed body (nothing here).
package o.g0.j;

public final class h {
    public static final h a_4 = new h();

    public Object i(String closer) {
        return null;
    }
}
