// Stand-in for Kotlin's lazy and listOf helpers under their short library name; hands on to Kotlin's.
package l.b.b.c;

import java.util.List;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class a {
    public static <T> n.c<T> f0(n.q.b.a<T> initializer) {
        kotlin.Lazy<Object> lazy = LazyKt.lazy(initializer::invoke);
        return () -> (T) lazy.getValue();
    }

    public static <T> List<T> i0(T item) {
        return CollectionsKt.listOf(item);
    }
}
