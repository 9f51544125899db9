// Stand-in for the dependency-injection runtime's supplier of the application component.
package m.a.a.c.b;

public interface d {
    Object get();
}
