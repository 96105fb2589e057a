/*
 * Serves as the Facebook InterstitialAdListener for Savevideo_activity; the activity passed to the
 * constructor is discarded and no field is kept, so every callback is a stateless no-op.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.jaltenor.fvideoloder.Activity.Savevideo_activity;

/**
 * Listener for Facebook interstitial ads in Savevideo_activity; ignores all events.
 */
public class SaveVideoAdListener implements InterstitialAdListener {

    public SaveVideoAdListener(Savevideo_activity activity) {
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
     * Errors end here too: nothing retries or records the failed ad.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
