/*
 * Ties a path and method to a callback that receives a Request and a ServerResponse, with value
 * equality and hashing over those three fields.
 */
package app.server.route;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class Route {
    public final Function2<Request, ServerResponse, Unit> callback;

    public final String method;
    public final String path;

    @Override
    public boolean equals(Object o) {
        label32: {
            if (this != o) {
                if (o instanceof Route) {
                    Route other = (Route) o;
                    // The callback is compared through its own equals, so two separately created
                    // functions usually differ even when their behavior is the same.
                    if (Objects.equals(this.path, other.path)
                    && Objects.equals(this.callback, other.callback)
                    && Objects.equals(this.method, other.method)) {
                        break label32;
                    }
                }

                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        String path = this.path;
        // Uses the same field order as equals (path, callback, method), and a null field counts as
        // 0.
        int result = (path != null ? path.hashCode() : 0) * 31;
        Function2<Request, ServerResponse, Unit> callback = this.callback;
        result = (result + (callback != null ? callback.hashCode() : 0)) * 31;
        String method = this.method;
        return result + (method != null ? method.hashCode() : 0);
    }

    public String toString() {
        return "Route(path=" + this.path + ", callback=" + this.callback + ", method=" + this.method + ")";
    }

    public Route(String path, Function2<? super Request, ? super ServerResponse, Unit> callback, String method) {
        this.path = path;
        // The unchecked cast only narrows the generic type. Nothing is checked at runtime.
        this.callback = (Function2<Request, ServerResponse, Unit>) callback;
        this.method = method;
    }
}
