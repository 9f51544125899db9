// Stand-in for the media player's player interface: its listener and events types.
package l.b.b.a;

import java.util.List;

/**
 * Declares only the listener callbacks and an empty events type, with no player methods.
 */
public interface d1 {
    interface a {
        void A(o1 timeline, int i);
        void D(int i);
        void E(boolean z, int i);
        void H(l.b.b.a.z1.k0 groups, l.b.b.a.b2.l_2 selections);
        void L(b1 parameters);
        void N(d1 player, b events);
        void O(boolean z);
        void S(boolean z);
        void V(boolean z);
        void c();
        void d(int i);
        void e(boolean playWhenReady, int state);
        void f(boolean z);
        void g(int i);
        void l(List<?> list);
        void n(o1 timeline, Object manifest, int i);
        void o(j0 error);
        void r(boolean z);
        void s(s0 item, int i);
    }

    final class b {}
}
