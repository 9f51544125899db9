// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): the listener told when initialization is complete.
package l.b.b.b.a.w;

public interface c {
    void a(b initializationStatus);
}
