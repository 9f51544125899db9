// Stand-in for Kotlin's Ref.BooleanRef under its short library name.
package n.q.c;

public final class n_2 {
    public boolean f;
}
