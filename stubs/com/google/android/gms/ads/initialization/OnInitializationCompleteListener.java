// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): the listener told when initialization is complete.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
