// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): a wrapper handing an object to the service.
package l.b.b.b.c;

public final class b<T> {
    public final T a;

    public b(T value) {
        a = value;
    }
}
