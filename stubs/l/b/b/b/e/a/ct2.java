// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): the flag reader; f.a gives a flag's value.
package l.b.b.b.e.a;

public final class ct2 {
    public static final ct2 j = new ct2();
    public final ct2 f = this;

    public <T> T a(t2<T> flag) {
        return flag.a;
    }
}
