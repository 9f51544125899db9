// Stand-in for the dependency-injection runtime's application component manager: creates the
// component once, through its supplier.
package m.a.a.c.b;

import dagger.hilt.internal.GeneratedComponentManager;

public final class c implements GeneratedComponentManager<Object> {
    private final d supplier;
    private volatile Object component;

    public c(d supplier) {
        this.supplier = supplier;
    }

    @Override
    public Object generatedComponent() {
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
