// Stand-in for Kotlin's Lambda base class under its short library name; hands on to Kotlin's.
package n.q.c;

public abstract class i_2 extends kotlin.jvm.internal.Lambda<Object> {
    public i_2(int arity) {
        super(arity);
    }
}
