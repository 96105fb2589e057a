package com.jaltenor.fvideoloder.Activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import b.b.b.a.a.i;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After the compat interstitial closes, each screen's callback asks for the next ad. */
@RunWith(RobolectricTestRunner.class)
public class AdCallbackTest {

    private static void closeAndExpectNext(i interstitial) {
        assertTrue(interstitial.a());
        interstitial.a_5.c();
        assertTrue(interstitial.a());
    }

    @Test
    public void eachScreenLoadsTheNextAdAfterAClose() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        closeAndExpectNext(Robolectric.buildActivity(Star_activity.class).setup().get().helper);
        closeAndExpectNext(Robolectric.buildActivity(Browser_activity.class).setup().get().adManager);
        closeAndExpectNext(Robolectric.buildActivity(Savevideo_activity.class).setup().get().adInterstitial);
    }
}
