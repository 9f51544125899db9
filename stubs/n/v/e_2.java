// Stand-in for Kotlin's string helpers under their short library name; hands on to Kotlin's.
package n.v;

import kotlin.text.StringsKt;

public final class e_2 {
    public static CharSequence E(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean z(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
