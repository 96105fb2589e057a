// Stand-in for AdMob's interstitial listener (com.google.android.gms.ads.AdListener): it hears a
// load, that the ad opened and that it closed.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
