package app.server;

import l.b.b.b.a.j_2;
import l.b.b.b.a.k_2;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends l.b.b.b.a.y.b {
    @Override
    public void b(Object o) {
        l.b.b.b.a.y.a localInterstitialAd = (l.b.b.b.a.y.a) o;
        Intrinsics.checkNotNullParameter(localInterstitialAd, "ad");
        AdHolder.interstitialAd = localInterstitialAd;
        j_2 localCallback = AdHolder.adCallback;
        if (localCallback != null) {
            localInterstitialAd.b(localCallback);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("interAdCallback");
            throw null;
        }
    }

    @Override
    public void a(k_2 ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
    }
}
