/*
 * Plays a video full screen. It takes the video id and URL from the shared `VideoInfo`, wires a
 * `UniversalVideoView` to its media controller and starts playback. The playback position is kept
 * in `seekPosition`. `onPause` updates it, the saved-instance `Bundle` carries it across
 * recreation, and `onCreate` seeks to it. The activity registers itself as the view's callback,
 * and the shown callbacks hide the action bar and reset the video layout size.
 */
package com.jaltenor.fvideoloder.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import app.listeners.VideoCompletionListener;
import app.listeners.VideoResizeTask;
import app.storage.VideoInfo;

import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;
import com.jaltenor.fvideoloder.R;

public class Video_Play_activity extends AppCompatActivity implements UniversalVideoView.h {

    /**
     * The `Bundle` key used for `seekPosition`. It is written in `onSaveInstanceState` and read in
     * both `onCreate` and `onRestoreInstanceState`.
     */
    public String seekPositionKey = "SEEK_POSITION_KEY";

    public String videoUrl = "http://clips.vorwaerts-gmbh.de/big_buck_bunny.mp4";
    public String facebookVideoId = "424234224324";
    /**
     * Captured when the activity is constructed. `onCreate` then reads `videoId` and `videoUrl`
     * from this same object.
     */
    public VideoInfo defaultConfig = VideoInfo.shared;
    public UniversalVideoView videoView;
    public UniversalMediaController mediaController;
    public View videoLayout;

    public int seekPosition;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_play_activity);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Appending "" turns a null id into "null", so the controller title would read "Facebook
        // video null".
        this.facebookVideoId = defaultConfig.videoId+"";
          this.videoUrl = defaultConfig.videoUrl+"";

        this.videoLayout = findViewById(R.id.video_layout);
        this.videoView = findViewById(R.id.videoView);
        this.mediaController = findViewById(R.id.media_controller);
        this.videoView.setMediaController(mediaController);
        // `post` queues the task until after `onCreate` returns and the layout has been attached.
        this.videoLayout.post(new VideoResizeTask(this));
        this.videoView.setVideoViewCallback(this);
        this.videoView.setOnCompletionListener(new VideoCompletionListener(this));

        // seekPosition is 0 on first launch, so playback starts from the beginning; a recreated
        // player takes the position it saved.
        if (savedInstanceState != null) {
            this.seekPosition = savedInstanceState.getInt(this.seekPositionKey);
        }
        // Only a positive position triggers a seek, so a saved position of 0 simply plays from the
        // start.
        if (this.seekPosition > 0) {
            this.videoView.seekTo(this.seekPosition);
        }
        this.videoView.start();
        this.mediaController.setTitle("Facebook video " + this.facebookVideoId);
        hideActionBar();
        ((TextView) findViewById(R.id.loading_text)).setText("Loading...");
    }


    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves whatever `onPause` last recorded. If `onPause` never recorded a position, the
        // previous value, or 0, is kept.
        outState.putInt(this.seekPositionKey , this.seekPosition);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after `onCreate`, which has already read this value and done the seek. Here
        // the field is only set again.
        this.seekPosition = savedInstanceState.getInt(this.seekPositionKey);
    }

    /**
     * Of the four `MediaPlayer` callbacks, only this one has a body, and it just hides the action
     * bar.
     */
    public void a(MediaPlayer mp) {
        hideActionBar();
    }

    public void d(MediaPlayer mp) {
    }

    public void c(MediaPlayer mp) {
    }

    public void b(MediaPlayer mp) {
    }

    /**
     * Layout width and height are set to MATCH_PARENT in both states, and the action bar is hidden
     * on each change.
     */
    public void a(boolean isFullscreen) {
        hideActionBar();
        ViewGroup.LayoutParams layoutParams = this.videoLayout.getLayoutParams();
        if (isFullscreen) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        this.videoLayout.setLayoutParams(layoutParams);
    }

    public void onPause() {
        super.onPause();
        // The position is recorded, and `r()` called, only when the view exists and its `b()`
        // check passes. For example, pausing at position 42000 stores 42000, and a recreated
        // player seeks there.
        if (this.videoView != null && this.videoView.b()) {
            this.seekPosition = this.videoView.getCurrentPosition();
            this.videoView.r();
        }
    }

    public void hideActionBar() {
        getSupportActionBar().hide();
    }

    public void onBackPressed() {
        // Back presses are routed to the `OnBackPressedDispatcher`, so any registered back
        // callbacks get the event.
        getOnBackPressedDispatcher().onBackPressed();
    }
}
