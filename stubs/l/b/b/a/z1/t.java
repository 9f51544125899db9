// Stand-in for the media player's masking media source: wraps a source and its timeline.
package l.b.b.a.z1;

public final class t {
    public final y m;
    public final a n = new a();

    public t(y m) { this.m = m; }

    public static final class a {}
}
