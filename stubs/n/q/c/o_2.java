// Stand-in for Kotlin's Ref.IntRef under its short library name.
package n.q.c;

public final class o_2 {
    public int f;
}
