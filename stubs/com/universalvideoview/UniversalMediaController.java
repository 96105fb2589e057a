// Stand-in for a video view library's controls (com.universalvideoview): shows the title.
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class UniversalMediaController extends FrameLayout {
    private final TextView title;

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This stub shows only a white title, unlike the library's controller, which also has
        // play, seek and full-screen controls.
        title = new TextView(context);
        title.setTextColor(0xFFFFFFFF);
        addView(title);
    }

    public void setTitle(String text) {
        title.setText(text);
    }
}
