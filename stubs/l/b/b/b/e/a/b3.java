// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): its flags; Y2 says that initialization works in this session.
package l.b.b.b.e.a;

import android.content.Context;

public final class b3 {
    public static final t2<Boolean> Y2 = new t2<>(true);

    public static void a(Context context) {
    }
}
