// Stand-in for the dependency-injection runtime's "not yet created" marker of a lazy instance.
package m.b;

public final class b {
}
