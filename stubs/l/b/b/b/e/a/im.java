// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): its main-thread handler.
package l.b.b.b.e.a;

import android.os.Handler;
import android.os.Looper;

public final class im {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
