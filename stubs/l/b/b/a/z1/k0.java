// Stand-in for the media player's track groups: only a type here.
package l.b.b.a.z1;

public final class k0 {}
