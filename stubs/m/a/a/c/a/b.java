// Stand-in for the dependency-injection runtime's retained activity component builder.
package m.a.a.c.a;

public interface b {
    m.a.a.b.a a();
}
