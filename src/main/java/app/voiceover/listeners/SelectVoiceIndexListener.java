package app.voiceover.listeners;

import android.content.DialogInterface;

import kotlin.jvm.internal.Ref;

public final class SelectVoiceIndexListener implements DialogInterface.OnClickListener {
    public final Ref.IntRef selection;

    public SelectVoiceIndexListener(Ref.IntRef selection) {
        this.selection = selection;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only records the tapped index. SaveVoiceListener later reads it from selection.element.
        this.selection.element = which;
    }
}
