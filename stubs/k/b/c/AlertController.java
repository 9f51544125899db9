// Stand-in for AppCompat's AlertController, whose b holds an alert dialog's parameters.
package k.b.c;

import android.content.DialogInterface;

public final class AlertController {
    public static final class b {
        public CharSequence f;
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public boolean m = true;
    }
}
