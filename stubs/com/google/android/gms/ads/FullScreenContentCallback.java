// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): the full-screen content callback; onAdDismissedFullScreenContent runs when the ad is dismissed.
package com.google.android.gms.ads;

/**
 * The SDK's class also has showed and failed-to-show hooks, absent here.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
