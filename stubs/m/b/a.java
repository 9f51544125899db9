// Stand-in for the dependency-injection runtime's check that a lazy instance is created only once.
package m.b;

public final class a {
    public static void a(Object current, Object created) {
        if (!(current instanceof b) && current != created) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                    + current + " & " + created);
        }
    }
}
