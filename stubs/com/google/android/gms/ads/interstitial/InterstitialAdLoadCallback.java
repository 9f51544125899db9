// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): the interstitial's load callback; onAdLoaded gets the loaded ad.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
