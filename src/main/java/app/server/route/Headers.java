/*
 * Maps header names to values and prints them as the map's text.
 */
package app.server.route;

import java.util.HashMap;

public final class Headers {
    public final HashMap<String, String> values = new HashMap();

    public String toString() {
        return String.valueOf(this.values);
    }
}
