/*
 * Builds SplashScreen and checks that it starts Star_activity and finishes itself. It then builds
 * the home screen from that same intent; with no language stored in a fresh run, the labels are
 * expected in English.
 */
package com.jaltenor.fvideoloder.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jaltenor.fvideoloder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app at its launcher, as the phone does, and follows it to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensHomeScreenAndFinishes() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Star_activity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Passing the splash screen's intent builds the home screen exactly as it was launched.
        Star_activity home = Robolectric.buildActivity(Star_activity.class, next).setup().get();
        TextView browse = home.findViewById(R.id.txt_browse);
        assertEquals("Browse", browse.getText().toString());
        assertEquals("Video Downloader", ((TextView) home.findViewById(R.id.txt_appname)).getText().toString());
    }
}
