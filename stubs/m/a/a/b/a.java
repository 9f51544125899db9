// Stand-in for the dependency-injection runtime's retained activity component.
package m.a.a.b;

public interface a {
}
