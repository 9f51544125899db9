// Stand-in for the media player's util class: SDK level and equals.
package l.b.b.a.e2;

import android.os.Build;
import java.util.Objects;

public final class d0 {
    public static final int a_4 = Build.VERSION.SDK_INT;

    public static boolean a(Object x, Object y) { return Objects.equals(x, y); }
}
