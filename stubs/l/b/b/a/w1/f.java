// Stand-in for the media player's extractors factory: only a type here.
package l.b.b.a.w1;

public final class f {}
