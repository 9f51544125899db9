// Stand-in for Kotlin's DefaultConstructorMarker under its short library name.
package n.q.c;

public final class f {
}
