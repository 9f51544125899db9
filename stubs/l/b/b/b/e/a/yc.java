// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): the mediation adapter creator.
package l.b.b.b.e.a;

public final class yc {
}
