/*
 * Gives Browser_activity's Facebook interstitial a listener whose callbacks all have empty bodies.
 * The constructor takes the activity but keeps no reference to it, so the listener has no state.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.jaltenor.fvideoloder.Activity.Browser_activity;

/**
 * Listener for Facebook interstitial ads in Browser_activity; ignores all events.
 */
public class BrowserAdListener implements InterstitialAdListener {

    public BrowserAdListener(Browser_activity activity) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
    }

    /**
     * A failed load is dropped here without retry or logging.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
