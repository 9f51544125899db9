// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): the settings manager that starts it once; c is the service it talks to.
package l.b.b.b.e.a;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class p1 {
    private static final p1 instance = new p1();
    public final Object b = new Object();
    public final List<OnInitializationCompleteListener> a_4 = new ArrayList<>();
    public boolean d;
    public boolean e;
    public Service c;
    public n1 g;

    public static p1 a() {
        return instance;
    }

    public String b() {
        return "0";
    }

    /** Called again once initialized: nothing more to do. */
    public void c() {
    }

    public void d(Context context) {
        if (c == null) {
            c = new Service();
        }
    }

    public static final class Service {
        private o1 callback;

        public void q2(o1 initCallback) throws RemoteException {
            callback = initCallback;
        }

        public void h1(yc adapterCreator) throws RemoteException {
        }

        public void c() throws RemoteException {
            callback.a();
        }

        public void h2(String unitId, l.b.b.b.c.b<?> wrapper) throws RemoteException {
        }
    }
}
