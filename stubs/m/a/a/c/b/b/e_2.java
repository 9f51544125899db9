// Stand-in for the dependency-injection runtime's retained lifecycle implementation.
package m.a.a.c.b.b;

public final class e_2 implements m.a.a.a {
}
