// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): the initialization status.
package l.b.b.b.a.w;

public interface b {
}
