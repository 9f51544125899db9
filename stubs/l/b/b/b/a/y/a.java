// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): the interstitial. It
// loads a second later, as over the network (a plain placeholder, no real ad), shows as a dialog,
// and its dismissal runs the full-screen callback.
package l.b.b.b.a.y;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import l.b.b.b.a.e_2;
import l.b.b.b.a.j_2;
import l.b.b.b.e.a.im;

public class a {
    private j_2 callback;

    public static void a(Context context, String unitId, e_2 request, b loadCallback) {
        im.b.postDelayed(() -> loadCallback.b(new a()), 1000);
    }

    public void b(j_2 fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void d(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Ad").setOnDismissListener(dialog -> {
            if (callback != null) {
                callback.a();
            }
        }).show();
    }
}
