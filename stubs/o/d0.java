// Stand-in for the HTTP client library (not served under these names): a response body; b() gives its
// source, whose J() is the body's stream.
package o;

import java.io.InputStream;

public final class d0 {
    private final InputStream stream;

    public d0(InputStream stream) {
        this.stream = stream;
    }

    public d0 b() {
        return this;
    }

    public InputStream J() {
        return stream;
    }
}
