// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): a load error.
package l.b.b.b.a;

public class k_2 {
}
