// Stand-in for AdMob's ad request (com.google.android.gms.ads.AdRequest): built by
// new AdRequest.Builder().build(); it is what a load takes.
package com.google.android.gms.ads;

public final class AdRequest {

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
