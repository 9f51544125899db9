// Stand-in for the media player's illegal seek position exception.
package l.b.b.a;

public final class q0 extends IllegalStateException {
    public q0(f1 timeline, int index, long position) {}
}
