// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): the initialization status.
package com.google.android.gms.ads.initialization;

/**
 * Empty here; the SDK's status also maps each adapter to its status.
 */
public interface InitializationStatus {
}
