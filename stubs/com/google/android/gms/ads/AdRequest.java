// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): an ad request and its builder.
package com.google.android.gms.ads;

public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
