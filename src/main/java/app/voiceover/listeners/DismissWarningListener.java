/*
 * Stateless shared listener that closes the dialog on any button click by calling dismiss and
 * nothing else.
 */
package app.voiceover.listeners;

import android.content.DialogInterface;

public final class DismissWarningListener implements DialogInterface.OnClickListener {
    public static final DismissWarningListener INSTANCE = new DismissWarningListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
