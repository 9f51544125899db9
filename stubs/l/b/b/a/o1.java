// Stand-in for the media player's timeline: only a type here.
package l.b.b.a;

public final class o1 {}
