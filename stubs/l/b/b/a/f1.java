// Stand-in for the media player's playlist timeline: only the count.
package l.b.b.a;

import java.util.List;
import l.b.b.a.z1.h0;

public final class f1 {
    public final int e;

    public f1(List<?> holders, h0 order) { e = holders.size(); }

    public boolean p() { return e == 0; }

    public int a(boolean shuffle) { return e == 0 ? -1 : 0; }
}
