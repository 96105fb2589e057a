package app.listeners;

import com.jaltenor.fvideoloder.Activity.Browser_activity;

/**
 * Callback for Browser interstitial ads.
 */
public class BrowserCallback extends b.b.b.a.a.b_2 {

    private final Browser_activity browserActivity;

    /**
     * Holds the activity so that the a() callback can request a new ad for it.
     */
    public BrowserCallback(Browser_activity activity) {
        super();
        this.browserActivity = activity;
    }

    /**
     * Asks the activity to load another ad request each time a() fires.
     */
    @Override
    public void a() {
        Browser_activity.requestInterstitialAd(browserActivity);
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }
}
