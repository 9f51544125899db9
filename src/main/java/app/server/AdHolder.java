package app.server;

import l.b.b.b.a.j_2;

/**
 * Shared state of the interstitial ad.
 */
public final class AdHolder {
    public static final AdHolder instance = new AdHolder();

    public static l.b.b.b.a.y.a interstitialAd = null;

    public static boolean canShowAd = true;

    public static j_2 adCallback = null;
}
