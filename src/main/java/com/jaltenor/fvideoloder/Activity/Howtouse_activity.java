package com.jaltenor.fvideoloder.Activity;

import android.app.Activity;
import android.os.Bundle;

import com.jaltenor.fvideoloder.R;

/**
 * Tells how to use the app; opened from the home screen's How to use row.
 */
public class Howtouse_activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen shows only this layout; it reads nothing from its intent.
        setContentView(R.layout.howtouse_activity);
    }
}
