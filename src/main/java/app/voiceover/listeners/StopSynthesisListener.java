/*
 * Stops a running synthesis from a dialog button, then dismisses that dialog.
 */
package app.voiceover.listeners;

import android.content.DialogInterface;
import android.webkit.WebView;

import app.beldelia.ibmwatson.core.IbmWatson;
import app.beldelia.voiceover.activities.MainActivity;

public final class StopSynthesisListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public StopSynthesisListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        IbmWatson ibmWatson = activity.ibmWatson;
        WebView web = ibmWatson.webView;
        web.stopLoading();
        // onCancel runs before cancelled is set to true, so code it reaches still sees the flag's
        // earlier value.
        ibmWatson.onCancel.invoke();
        ibmWatson.cancelled = true;
        dialog.dismiss();
    }
}
