/*
 * The constructor copies the given array's pairs into the list, and put appends a new pair at the
 * end, so earlier pairs with the same name remain.
 */
package app.client.http.response;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Pair;

/**
 * A response's headers as name and value pairs, in the order received; a name may repeat.
 */
public final class HeaderList extends ArrayList<Pair<String, String>> {
    public HeaderList(Pair<String, String>[] headers) {
        super(Arrays.asList(headers));
    }

    public void put(String name, String value) {
        add(new Pair<>(name, value));
    }
}
