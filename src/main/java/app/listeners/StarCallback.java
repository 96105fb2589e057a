package app.listeners;

import com.jaltenor.fvideoloder.Activity.Star_activity;

/**
 * Callback for Star interstitial ads.
 */
public class StarCallback extends b.b.b.a.a.b_2 {

    private final Star_activity starActivity;

    /**
     * Keeps the activity so that a() can ask it for another ad.
     */
    public StarCallback(Star_activity activity) {
        super();
        this.starActivity = activity;
    }

    @Override
    public void a() {
        // Requests a new ad for the activity each time a() fires.
        Star_activity.loadAdRequest(starActivity);
    }

    @Override
    public void d() {
    }

    @Override
    public void e() {
    }
}
