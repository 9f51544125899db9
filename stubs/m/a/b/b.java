// Stand-in for the dependency-injection runtime's component manager: d() gives the component.
package m.a.b;

public interface b {
    Object d();
}
