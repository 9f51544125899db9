// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): the interstitial under its readable name.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public final class InterstitialAd {
    public static void load(Context context, String unitId, AdRequest request, l.b.b.b.a.y.b loadCallback) {
        l.b.b.b.a.y.a.a(context, unitId, request, loadCallback);
    }
}
