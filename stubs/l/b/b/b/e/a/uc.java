// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): its start-up hook.
package l.b.b.b.e.a;

import android.content.Context;

public final class uc {
    public static uc b;

    public void a(Context context, String unitId) {
    }
}
