/*
 * When an interstitial is dismissed, the stored ad is cleared and canShowAd is set, so the next
 * one can be shown.
 */
package app.server;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Drops the current interstitial and allows showing the next one.
 */
public final class AdResetTask extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        AdHolder.interstitialAd = null;
        AdHolder.canShowAd = true;
    }
}
