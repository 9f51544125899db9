/*
 * Builds a fixed list of ten language display names in the order shown, English first; the context
 * is only checked for null.
 */
package app.language;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Names of the languages offered to the user.
 */
public final class LanguageList {

    public final String[] languages;

    public LanguageList(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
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
