// Stand-in for Material's MaterialAlertDialogBuilder under its short library name.
package l.b.b.c.n;

import android.content.Context;

public final class b extends k.b.c.g.a {
    public b(Context context) {
        super(context);
    }
}
