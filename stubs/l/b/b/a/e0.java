// Stand-in for the media player's constants helper: milliseconds to microseconds.
package l.b.b.a;

public final class e0 {
    public static long a(long ms) { return ms == -9223372036854775807L ? ms : ms * 1000; }
}
