// Stand-in for the dependency-injection runtime's entry point to the retained component builder.
package m.a.a.c.b.b;

public interface b_2 {
    m.a.a.c.a.b b();
}
