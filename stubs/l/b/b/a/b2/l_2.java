// Stand-in for the media player's track selections: only a type here.
package l.b.b.a.b2;

public final class l_2 {}
