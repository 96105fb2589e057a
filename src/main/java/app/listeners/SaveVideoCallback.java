package app.listeners;

import com.jaltenor.fvideoloder.Activity.Savevideo_activity;

/**
 * Callback for Savevideo_activity interstitial ads.
 */
public class SaveVideoCallback extends b.b.b.a.a.b_2 {

    private final Savevideo_activity saveVideoActivity;

    /**
     * Keeps the activity so that a() can request the next ad for it.
     */
    public SaveVideoCallback(Savevideo_activity activity) {
        super();
        this.saveVideoActivity = activity;
    }

    @Override
    public void a() {
        // Requests a new ad on the activity whenever a() fires.
        Savevideo_activity.loadInterstitialAd(saveVideoActivity);
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }
}
