// Stand-in for AndroidX's OnContextAvailableListener under its short library name.
package k.a.d;

import android.content.Context;

public interface b {
    void a(Context context);
}
