// Stand-in for the media player's load error policy: only a type here.
package l.b.b.a.d2;

public final class t {}
