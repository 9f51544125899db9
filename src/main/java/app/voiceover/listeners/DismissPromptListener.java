/*
 * Single shared listener whose only action is dismissing the dialog, ignoring which button was
 * tapped.
 */
package app.voiceover.listeners;

import android.content.DialogInterface;

public final class DismissPromptListener implements DialogInterface.OnClickListener {
    public static final DismissPromptListener INSTANCE = new DismissPromptListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
