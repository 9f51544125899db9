// Stand-in for Kotlin's collection helpers under their short library name; hands on to Kotlin's.
package n.l;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class e_2 {
    public static boolean b(Iterable<?> items, Object item) {
        return CollectionsKt.contains((Iterable<Object>) items, item);
    }

    public static <T> String j(Iterable<T> items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int defaultMask) {
        // Each set bit of defaultMask replaces the matching argument with its default value.
        return CollectionsKt.joinToString(items, (defaultMask & 1) != 0 ? ", " : separator,
                (defaultMask & 2) != 0 ? "" : prefix, (defaultMask & 4) != 0 ? "" : postfix,
                (defaultMask & 8) != 0 ? -1 : limit, (defaultMask & 16) != 0 ? "..." : truncated,
                (defaultMask & 32) != 0 ? null : transform);
    }

    public static <T> List<T> k(T[] items) {
        return ArraysKt.asList(items);
    }

    public static <T> List<T> s(Iterable<T> items) {
        return CollectionsKt.toMutableList(items);
    }
}
