package app.language;

import android.content.Context;

import n.q.c.h;

/**
 * Names of the languages offered to the user.
 */
public final class LanguageList {

    public final String[] languages;

    public LanguageList(Context context) {
        h.e(context, "context");
        languages = new String[]{
            "English",
            "Arabic",
            "Chinese",
            "Dutch",
            "French",
            "German",
            "Italian",
            "Japanese",
            "Korean",
            "Portuguese"
        };
    }
}
