package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.jaltenor.fvideoloder.Activity.Star_activity;

/**
 * Callback for Star interstitial ads.
 */
public class StarCallback extends AdListener {

    private final Star_activity starActivity;

    /**
     * Keeps the activity so that onAdClosed can ask it for another ad.
     */
    public StarCallback(Star_activity activity) {
        super();
        this.starActivity = activity;
    }

    @Override
    public void onAdClosed() {
        // Requests a new ad for the activity each time the ad closes.
        Star_activity.loadAdRequest(starActivity);
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }
}
