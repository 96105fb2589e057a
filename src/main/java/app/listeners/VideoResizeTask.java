/*
 * Reads Video_Play_activity's videoLayout, videoView and videoUrl when it runs, not when it is
 * built, so those fields must be set before it executes.
 */
package app.listeners;

import android.view.ViewGroup;

import com.jaltenor.fvideoloder.Activity.Video_Play_activity;

/**
 * Stretches the video container to fill its parent, then loads the video.
 */
public class VideoResizeTask implements Runnable {

    private final Video_Play_activity videoActivity;

    public VideoResizeTask(Video_Play_activity activity) {
        this.videoActivity = activity;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams layoutParams = videoActivity.videoLayout.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Re-setting the params makes the view request a new layout with MATCH_PARENT on both
        // axes.
        videoActivity.videoLayout.setLayoutParams(layoutParams);
        videoActivity.videoView.setVideoPath(videoActivity.videoUrl);
        videoActivity.videoView.requestFocus();
    }
}
