/*
 * Builds the home, browser and saved-videos screens in turn and checks, for each, that its
 * interstitial is loaded both before and right after it is shown.
 */
package com.jaltenor.fvideoloder.Activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After the AdMob interstitial closes, each screen's callback asks for the next ad. */
@RunWith(RobolectricTestRunner.class)
public class AdCallbackTest {

    /**
     * Passes only if the screen's close callback has requested a fresh ad by the time show
     * returns; otherwise the second check finds the used-up ad.
     */
    private static void closeAndExpectNext(InterstitialAd interstitial) {
        assertTrue(interstitial.isLoaded());
        interstitial.show();
        assertTrue(interstitial.isLoaded());
    }

    @Test
    public void eachScreenLoadsTheNextAdAfterAClose() {
        // Granted once, before any of the three screens is set up.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        closeAndExpectNext(Robolectric.buildActivity(Star_activity.class).setup().get().adMobInterstitial);
        closeAndExpectNext(Robolectric.buildActivity(Browser_activity.class).setup().get().adMobInterstitial);
        closeAndExpectNext(Robolectric.buildActivity(Savevideo_activity.class).setup().get().adMobInterstitial);
    }
}
