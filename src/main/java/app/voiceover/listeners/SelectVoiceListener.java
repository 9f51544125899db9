package app.voiceover.listeners;

import android.content.DialogInterface;

public final class SelectVoiceListener implements DialogInterface.OnClickListener {
    public final n.q.c.o_2 selection;

    public SelectVoiceListener(n.q.c.o_2 selection) {
        this.selection = selection;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only records the tapped index. ApplyVoiceListener reads it later from selection.f.
        this.selection.f = which;
    }
}
