// Stand-in for the ad service client's interstitial (com.facebook.ads). It reaches no network: a
// load fills at once with a blank ad; showing it uses it up, and the listener hears that it was
// displayed and then dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean loaded;

    /**
     * Context and placement id are ignored here.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Loads always succeed at once here; a real load can fail and report an error.
     */
    public void loadAd() {
        loaded = true;
        if (listener != null) {
            listener.onAdLoaded(this);
        }
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
            // Both callbacks fire inside show here, unlike the real ad, whose dismissal waits for
            // the user to close it.
            listener.onInterstitialDismissed(this);
        }
        return true;
    }

    /** A destroyed ad is no longer loaded and tells its listener nothing more. */
    public void destroy() {
        loaded = false;
        listener = null;
    }
}
