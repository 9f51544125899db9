// Stand-in for the dependency-injection runtime's retained lifecycle of an activity's components.
package m.a.a;

public interface a {
}
