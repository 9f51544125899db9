// Stand-in for the dependency-injection runtime's application context module.
package m.a.a.c.c;

import android.content.Context;

public final class a {
    public final Context a;

    public a(Context context) {
        a = context;
    }
}
