// Stand-in for the dependency-injection runtime's activity component builder.
package m.a.a.c.a;

import android.app.Activity;

public interface a {
    a a(Activity activity);

    Object b();
}
