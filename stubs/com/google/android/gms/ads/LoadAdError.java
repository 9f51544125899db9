// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): a load error.
package com.google.android.gms.ads;

/**
 * Empty here; the SDK's error carries a code and message.
 */
public class LoadAdError {
}
