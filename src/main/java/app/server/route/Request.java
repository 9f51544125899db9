/*
 * Holds one request's headers, protocol, path, method and form fields. Unset parts get defaults
 * through the mask, and equality is by value over all five.
 */
package app.server.route;

import java.util.HashMap;
import java.util.Objects;

public final class Request {
    public final Headers headers;

    public final HashMap<String, String> form;
    public String method;
    public String path;
    public String protocol;

    // Each set bit of defaultMask replaces the matching argument with its default value
    public Request(Headers headers, String protocol, String path, String method, HashMap<String, String> form, int defaultMask) {
        if ((defaultMask & 1) != 0) {
            headers = new Headers();
        }
        if ((defaultMask & 2) != 0) {
            protocol = "HTTP/1.1";
        }
        if ((defaultMask & 4) != 0) {
            path = "/";
        }
        if ((defaultMask & 8) != 0) {
            method = "GET";
        }
        if ((defaultMask & 0x10) != 0) {
            form = new HashMap<>();
        }

        this.headers = headers;
        this.protocol = protocol;
        this.path = path;
        this.method = method;
        this.form = form;
    }

    public Request() {
        // Mask 31 sets all five bits, so every argument is replaced: empty Headers and form,
        // "HTTP/1.1", "/" and "GET".
        this(null, null, null, null, null, 31);
    }

    @Override
    public boolean equals(Object o) {
        Request request;
        // Each field is compared with Objects.equals, so two nulls match. Headers does not
        // override equals, so two Requests match only when they share the same Headers object.
        return this != o ? (o instanceof Request && Objects.equals(this.headers, (request = (Request) o).headers)
                            && Objects.equals(this.protocol, request.protocol)
                            && Objects.equals(this.path, request.path)
                            && Objects.equals(this.method, request.method)
                            && Objects.equals(this.form, request.form))
            : true;
    }

    @Override
    public int hashCode() {
        Headers headers = this.headers;
        // Each field's hash is added and then multiplied by 31 in a fixed order, and a null field
        // counts as 0. The headers part is the Headers object's identity hash.
        int result = (headers != null ? headers.hashCode() : 0) * 31;
        String protocol = this.protocol;
        result = (result + (protocol != null ? protocol.hashCode() : 0)) * 31;
        String path = this.path;
        result = (result + (path != null ? path.hashCode() : 0)) * 31;
        String method = this.method;
        result = (result + (method != null ? method.hashCode() : 0)) * 31;
        HashMap<String, String> form = this.form;
        return result + (form != null ? form.hashCode() : 0);
    }

    public String toString() {
        return "Request(headers=" + this.headers + ", protocol=" + this.protocol + ", path=" + this.path + ", method=" + this.method + ", form=" + this.form + ")";
    }
}
