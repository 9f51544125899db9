// Stand-in for Kotlin's Function2 under its short library name.
package n.q.b;

public interface p_2<A, B, R> {
    Object e(Object first, Object second);
}
