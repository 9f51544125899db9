// Stand-in for the dependency-injection runtime's activity component manager: builds the
// activity's component from the application's. Its nested a_2 is the entry point to the activity
// component builder (a package of that name would clash with this class).
package m.a.a.c.b;

import android.app.Activity;

import dagger.hilt.internal.GeneratedComponentManager;

public final class a implements GeneratedComponentManager<Object> {
    private final Activity activity;
    private Object component;

    public a(Activity activity) {
        this.activity = activity;
    }

    @Override
    public synchronized Object generatedComponent() {
        if (component == null) {
            // An application lacking a component manager gives a ClassCastException here, whereas
            // the runtime throws IllegalStateException.
            Object application = ((GeneratedComponentManager<?>) activity.getApplication()).generatedComponent();
            m.a.a.b.a retained = ((m.a.a.c.b.b.b_2) application).b().a();
            component = ((m.a.a.c.b.a.a_2) retained).a().a(activity).b();
        }
        return component;
    }

    public interface a_2 {
        m.a.a.c.a.a a();
    }
}
