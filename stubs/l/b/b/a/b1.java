// Stand-in for the media player's playback parameters: only a type here.
package l.b.b.a;

public final class b1 {}
