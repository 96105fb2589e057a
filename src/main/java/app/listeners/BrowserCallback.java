package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.jaltenor.fvideoloder.Activity.Browser_activity;

/**
 * Callback for Browser interstitial ads.
 */
public class BrowserCallback extends AdListener {

    private final Browser_activity browserActivity;

    /**
     * Holds the activity so that onAdClosed can request a new ad for it.
     */
    public BrowserCallback(Browser_activity activity) {
        super();
        this.browserActivity = activity;
    }

    /**
     * Asks the activity to load another ad request each time the ad closes.
     */
    @Override
    public void onAdClosed() {
        Browser_activity.requestInterstitialAd(browserActivity);
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }
}
