// Stand-in for the media player's playback exception: only a type here.
package l.b.b.a;

public final class j0 extends Exception {}
