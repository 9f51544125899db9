// Stand-in for the dependency-injection runtime's application component manager: creates the
// component once, through its supplier.
package m.a.a.c.b;

public final class c implements m.a.b.b {
    private final d supplier;
    private volatile Object component;

    public c(d supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object d() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    component = supplier.get();
                }
            }
        }
        return component;
    }
}
