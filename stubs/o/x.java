// Stand-in for the HTTP client library (not served under these names): the client, with its dispatcher
// f_3 and the cookie jar its builder a was given in j.
package o;

public final class x {
    public final o_2 f_3 = new o_2();
    public final n_2 cookieJar;

    public x(a builder) {
        cookieJar = builder.j;
    }

    public static final class a {
        public n_2 j;
    }
}
