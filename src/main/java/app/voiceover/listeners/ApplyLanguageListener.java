/*
 * Handles the Apply button of the language dialog: it clears the saved voice choice and loads the
 * voices of the language held in the shared selection.
 */
package app.voiceover.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

import app.beldelia.voiceover.activities.MainActivity;

public final class ApplyLanguageListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final Ref.IntRef selection;

    public ApplyLanguageListener(MainActivity activity, Ref.IntRef selection) {
        this.activity = activity;
        this.selection = selection;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The voice index is reset to 0 in both prefs and the view model before selectLanguage
        // receives the recorded choice.
        MainActivity.getPrefs(activity).putInt("voice_index", 0);
        // The old index points into the previous language's voice list, so both the stored and the
        // live index go back to the first voice.
        MainActivity.getVoiceViewModel(activity).getSelectedIndexState().setValue(0);
        // Here which is the button id, not a row, so the chosen language comes from selection.
        MainActivity.getVoiceViewModel(activity).updateLanguage(selection.element);
    }
}
