/*
 * Acts only when a native ad finishes loading, passing Star_activity's current nativeAd to
 * populateNativeAd; the other callbacks, errors included, have empty bodies.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.jaltenor.fvideoloder.Activity.Star_activity;

/**
 * Listener for Facebook native ads in Star_activity; shows the ad once it is loaded.
 */
public class StarNativeAdListener implements NativeAdListener {

    private final Star_activity starActivity;

    public StarNativeAdListener(Star_activity activity) {
        this.starActivity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = starActivity.nativeAd;
        // Skips any ad but the one the activity now holds, e.g. an older load finishing after
        // nativeAd was replaced or set to null.
        if (nativeAd != null && nativeAd == ad) {
            starActivity.populateNativeAd(nativeAd);
        }
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
