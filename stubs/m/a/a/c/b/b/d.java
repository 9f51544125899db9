// Stand-in for the dependency-injection runtime's entry point to the retained lifecycle.
package m.a.a.c.b.b;

public interface d {
    m.a.a.a b();
}
