package app.client.http.response;

import java.util.ArrayList;
import java.util.Arrays;

import n.e_2;

/**
 * A response's headers as name and value pairs, in the order received; a name may repeat.
 */
public final class HeaderList extends ArrayList<e_2<String, String>> {
    public HeaderList(e_2<String, String>[] headers) {
        super(Arrays.asList(headers));
    }

    public void put(String name, String value) {
        add(new e_2<>(name, value));
    }
}
