package app.listeners;

import android.media.MediaPlayer;

import com.jaltenor.fvideoloder.Activity.Video_Play_activity;

/**
 * Completion listener for Video_Play_activity; does nothing when playback ends.
 */
public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    /**
     * The activity is not kept, so the end of playback changes nothing on screen.
     */
    public VideoCompletionListener(Video_Play_activity activity) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
    }
}
