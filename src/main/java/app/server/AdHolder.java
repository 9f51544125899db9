/*
 * Static state shared by the ad callbacks: the loaded interstitial, whether another ad may be
 * shown, and the full screen callback attached to every loaded ad.
 */
package app.server;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Shared state of the interstitial ad.
 */
public final class AdHolder {
    public static InterstitialAd interstitialAd = null;

    public static boolean canShowAd = true;

    public static FullScreenContentCallback adCallback = null;
}
