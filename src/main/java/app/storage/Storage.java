/*
 * Wraps the private preferences file named storage; callers also read the public preferences field
 * directly. putInt commits a single int, and getList splits one stored string into a list.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The app's preferences.
 */
public final class Storage {
    public final SharedPreferences preferences;

    public Storage(Context context) {
        preferences = context.getSharedPreferences("storage", Context.MODE_PRIVATE);
    }

    /** Writes at once, so a new activity reads the value back. */
    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    /**
     * The items that DeviceRegisterHandler joins under key; an empty or missing value is an empty
     * list.
     */
    public List<String> getList(String key) {
        String joined = preferences.getString(key, "");
        // A limit of -1 keeps empty items, trailing ones included, so no item is lost in the
        // split.
        return joined.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(joined.split("\u201a\u2017\u201a", -1)));
    }
}
