package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.jaltenor.fvideoloder.Activity.Savevideo_activity;

/**
 * Callback for Savevideo_activity interstitial ads.
 */
public class SaveVideoCallback extends AdListener {

    private final Savevideo_activity saveVideoActivity;

    /**
     * Keeps the activity so that onAdClosed can request the next ad for it.
     */
    public SaveVideoCallback(Savevideo_activity activity) {
        super();
        this.saveVideoActivity = activity;
    }

    @Override
    public void onAdClosed() {
        // Requests a new ad on the activity whenever the ad closes.
        Savevideo_activity.loadInterstitialAd(saveVideoActivity);
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }
}
