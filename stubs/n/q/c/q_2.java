// Stand-in for Kotlin's Ref.ObjectRef under its short library name.
package n.q.c;

public final class q_2<T> {
    public volatile T f;
}
