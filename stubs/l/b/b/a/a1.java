// Stand-in for the media player's playback info: only the state.
package l.b.b.a;

public final class a1 {
    public final int d;

    a1(int d) { this.d = d; }

    public a1 g(int state) { return new a1(state); }
}
