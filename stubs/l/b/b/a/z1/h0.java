// Stand-in for the media player's shuffle order: insertions keep it unchanged.
package l.b.b.a.z1;

public final class h0 {
    public h0 d(int index, int count) { return this; }
}
