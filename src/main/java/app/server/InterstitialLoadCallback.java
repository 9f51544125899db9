/*
 * A loaded interstitial is stored in AdHolder and given AdHolder.adCallback for its full screen
 * events, while a failed load only checks its argument and leaves AdHolder unchanged.
 */
package app.server;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        AdHolder.interstitialAd = ad;
        // adCallback must be set before any ad finishes loading; if it is null, the ad is still
        // stored but an UninitializedPropertyAccessException naming "interAdCallback" is thrown.
        FullScreenContentCallback localCallback = AdHolder.adCallback;
        if (localCallback != null) {
            ad.setFullScreenContentCallback(localCallback);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("interAdCallback");
            throw null;
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }
}
