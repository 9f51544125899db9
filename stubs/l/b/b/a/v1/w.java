// Stand-in for the media player's DRM session manager: only the shared instance.
package l.b.b.a.v1;

public final class w {
    public static final w a_4 = new w();
}
