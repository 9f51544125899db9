// Stand-in for Kotlin's Intrinsics under its short library name; hands on to Kotlin's.
package n.q.c;

import kotlin.jvm.internal.Intrinsics;

public final class h {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static void j(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
