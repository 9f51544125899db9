// Stand-in for the media player's media source: only a type here.
package l.b.b.a.z1;

public interface y {}
