// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): the interstitial. It
// loads a second later, as over the network (a plain placeholder, no real ad), shows as a dialog,
// and its dismissal runs the full-screen callback.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import l.b.b.b.e.a.im;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // Always reports a loaded ad, ignoring the unit id and request; the SDK can instead call
        // onAdFailedToLoad.
        im.b.postDelayed(() -> loadCallback.onAdLoaded(new InterstitialAd()), 1000);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenCallback) {
        callback = fullScreenCallback;
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity).setMessage("Ad").setOnDismissListener(dialog -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        }).show();
    }
}
