// Stand-in for a video view library (com.universalvideoview): plays a path, handed on to
// android.widget.VideoView; b() tells whether it is playing, r() pauses, and the callback h
// hears a start (b) and a pause (a) of the prepared player.
package com.universalvideoview;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

public class UniversalVideoView extends VideoView {

    public interface h {
        void a(boolean isFullscreen);

        void a(MediaPlayer mediaPlayer);

        void b(MediaPlayer mediaPlayer);

        void c(MediaPlayer mediaPlayer);

        void d(MediaPlayer mediaPlayer);
    }

    private h callback;
    private MediaPlayer player;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(mp -> player = mp);
    }

    public void setMediaController(UniversalMediaController controller) {
    }

    public void setVideoViewCallback(h callback) {
        this.callback = callback;
    }

    @Override
    public void start() {
        super.start();
        if (callback != null && player != null) {
            callback.b(player);
        }
    }

    public boolean b() {
        return isPlaying();
    }

    public void r() {
        pause();
        if (callback != null && player != null) {
            callback.a(player);
        }
    }
}
