// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): its log.
package l.b.b.b.a.v;

import android.util.Log;

public final class a {
    public static void l3(String message) {
        Log.i("Ads", message);
    }

    public static void G3(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
