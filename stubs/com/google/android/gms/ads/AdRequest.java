// Stand-in for the mobile ads SDK (not served; an ad service is not rebuilt): an ad request under its readable name.
package com.google.android.gms.ads;

public final class AdRequest extends l.b.b.b.a.e_2 {
    AdRequest(Builder builder) {
        super(builder);
    }

    public static final class Builder extends l.b.b.b.a.e_2.a {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
