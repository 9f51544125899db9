package app.server;

import l.b.b.b.a.j_2;

/**
 * Drops the current interstitial and allows showing the next one.
 */
public final class AdResetTask extends j_2 {
    @Override
    public void a() {
        AdHolder.interstitialAd = null;
        AdHolder.canShowAd = true;
    }
}
