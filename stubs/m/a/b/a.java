// Stand-in for the dependency-injection runtime's marker of a generated component.
package m.a.b;

public interface a {
}
