package app.voiceover.listeners;

import android.content.DialogInterface;

public final class SelectVoiceIndexListener implements DialogInterface.OnClickListener {
    public final n.q.c.o_2 selection;

    public SelectVoiceIndexListener(n.q.c.o_2 selection) {
        this.selection = selection;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only records the tapped index. SaveVoiceListener later reads it from selection.f.
        this.selection.f = which;
    }
}
