/*
 * Supplies Star_activity's Facebook interstitial with a listener that keeps no field and reacts to
 * no event; the constructor argument is not stored.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.jaltenor.fvideoloder.Activity.Star_activity;

/**
 * Listener for Facebook interstitial ads in Star_activity; ignores all events.
 */
public class StarAdListener implements InterstitialAdListener {

    public StarAdListener(Star_activity activity) {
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
     * Nothing here retries or logs a failed load.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
