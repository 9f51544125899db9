package app.voiceover.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

public final class SelectVoiceListener implements DialogInterface.OnClickListener {
    public final Ref.IntRef selection;

    public SelectVoiceListener(Ref.IntRef selection) {
        this.selection = selection;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only records the tapped index. ApplyVoiceListener reads it later from selection.element.
        this.selection.element = which;
    }
}
