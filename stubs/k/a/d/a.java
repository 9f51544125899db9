// Stand-in for AndroidX's ContextAwareHelper under its short library name: the context once it is
// available, and the listeners told of it.
package k.a.d;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class a {
    public final Set<OnContextAvailableListener> a = new CopyOnWriteArraySet<>();
    public Context b;

    public void c(Context context) {
        b = context;
        for (OnContextAvailableListener listener : a) {
            listener.onContextAvailable(context);
        }
    }
}
