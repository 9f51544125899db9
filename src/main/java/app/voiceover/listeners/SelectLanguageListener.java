/*
 * Handles taps in the language dialog's list. which is the tapped row's position, so tapping the
 * sixth language stores 5, and the dialog stays open.
 */
package app.voiceover.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

public final class SelectLanguageListener implements DialogInterface.OnClickListener {
    public final Ref.IntRef selection;

    public SelectLanguageListener(Ref.IntRef selection) {
        this.selection = selection;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only records the tapped index. ApplyLanguageListener reads it later from selection.element.
        this.selection.element = which;
    }
}
