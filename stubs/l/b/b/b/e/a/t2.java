// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): a flag with its default value.
package l.b.b.b.e.a;

public final class t2<T> {
    public final T a;

    public t2(T value) {
        a = value;
    }
}
