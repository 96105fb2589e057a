// Stand-in for a video view library (com.universalvideoview): plays a path, handed on to
// android.widget.VideoView; b() tells whether it is playing and r() pauses. The callback h is
// taken but hears nothing: the stand-in has no full-screen, buffering or player events of its own.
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

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The controller is dropped and never shown, unlike the library, which binds it.
     */
    public void setMediaController(UniversalMediaController controller) {
    }

    public void setVideoViewCallback(h callback) {
    }

    public boolean b() {
        return isPlaying();
    }

    public void r() {
        pause();
    }
}
