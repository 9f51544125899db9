// Stand-in for the media player's DRM session manager provider: always the shared manager.
package l.b.b.a.v1;

import l.b.b.a.s0;

public final class r {
    public final Object a_4 = new Object();
    public s0.e_2 b;
    public w c;

    public w a(s0.e_2 config) { return w.a_4; }
}
