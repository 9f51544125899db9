// Stand-in for the media player's HTTP data source: its factory with request properties.
package l.b.b.a.d2;

public final class s {
    public static final class b {
        public final a0 a = new a0();
        public boolean e;
    }
}
