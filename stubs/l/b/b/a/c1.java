// Stand-in for the media player's default player listener bodies: all no-ops.
package l.b.b.a;

import java.util.List;

/**
 * Holds an empty default body for each player listener callback, so calling any of them does
 * nothing.
 */
public final class c1 {
    public static void a(d1.a l, d1 player, d1.b events) {}
    public static void b(d1.a l, boolean z) {}
    public static void c(d1.a l, boolean z) {}
    public static void d(d1.a l, boolean z) {}
    public static void e(d1.a l, boolean z) {}
    public static void f(d1.a l, boolean z) {}
    public static void g(d1.a l, s0 item, int i) {}
    public static void h(d1.a l, boolean z, int i) {}
    public static void i(d1.a l, b1 parameters) {}
    public static void j(d1.a l, int i) {}
    public static void k(d1.a l, int i) {}
    public static void l(d1.a l, j0 error) {}
    public static void n(d1.a l, int i) {}
    public static void o(d1.a l) {}
    public static void p(d1.a l, List<?> list) {}
    public static void q(d1.a l, o1 timeline, int i) {}
    public static void r(d1.a l, o1 timeline, Object manifest, int i) {}
    public static void s(d1.a l, l.b.b.a.z1.k0 groups, l.b.b.a.b2.l_2 selections) {}
}
