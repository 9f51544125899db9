// Stand-in for Kotlin's Pair under its short library name.
package n;

public final class e_2<A, B> {
    public final A f;
    public final B g;

    public e_2(A first, B second) {
        f = first;
        g = second;
    }
}
