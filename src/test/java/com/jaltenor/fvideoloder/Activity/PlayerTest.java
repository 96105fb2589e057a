/*
 * Checks that Video_Play_activity plays on setup with its action bar hidden. It saves the position
 * when paused and seeks a recreated instance back to it.
 */
package com.jaltenor.fvideoloder.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import app.ids.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Test
    public void pauseKeepsThePositionAndARecreatedPlayerSeeksToIt() {
        // Built with no intent extras, so only the default setup runs.
        ActivityController<Video_Play_activity> controller = Robolectric.buildActivity(Video_Play_activity.class).setup();
        Video_Play_activity player = controller.get();
        assertEquals(ShadowVideoView.START, shadowOf(player.videoView).getCurrentVideoState());
        assertFalse(player.getSupportActionBar().isShowing());
        // ViewIds keeps the generated id of the player's loading text.
        assertEquals("Loading...", ((TextView) player.findViewById(ViewIds.loading_text)).getText().toString());
        // 5000 ms; the same figure must come out of seekPosition and out of the recreated player.
        player.videoView.seekTo(5000);

        controller.pause();
        // On pause the player stores its current position in seekPosition and pauses the video.
        assertEquals(5000, player.seekPosition);
        assertEquals(ShadowVideoView.PAUSE, shadowOf(player.videoView).getCurrentVideoState());

        // Recreation passes through saved state, so the new instance must seek to 5000 on its own.
        Video_Play_activity recreated = controller.recreate().get();
        assertEquals(5000, recreated.videoView.getCurrentPosition());
    }
}
