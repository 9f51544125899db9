/*
 * Dialog button listener that takes the voice index held in an IntRef, sets it as the view model's
 * selected index and stores it in preferences.
 */
package app.voiceover.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

import app.beldelia.voiceover.activities.MainActivity;

public final class SaveVoiceListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    /**
     * Read at click time, not at construction, so whatever was last written into this holder
     * before the button is pressed is what gets saved.
     */
    public final Ref.IntRef selection;

    public SaveVoiceListener(MainActivity activity, Ref.IntRef selection) {
        this.activity = activity;
        this.selection = selection;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Sets the live index, then persists it under voice_index, the same key ApplyLanguageListener
        // resets to 0.
        MainActivity.getVoiceViewModel(activity).getSelectedIndexState().setValue(this.selection.element);
        MainActivity.getPrefs(activity).putInt("voice_index", this.selection.element);
    }
}
