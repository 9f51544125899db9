// Stand-in for AppCompat's AlertDialog under its short library name; its builder a hands on to
// AppCompat's.
package k.b.c;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class g {
    public static class a {
        public final AlertController.b a_4 = new AlertController.b();
        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        /** Builds the dialog from the parameters and shows it. */
        public AlertDialog a() {
            return new AlertDialog.Builder(context).setCancelable(a_4.m).setMessage(a_4.f)
                    .setPositiveButton(a_4.g, a_4.h).setNegativeButton(a_4.i, a_4.j).show();
        }
    }
}
