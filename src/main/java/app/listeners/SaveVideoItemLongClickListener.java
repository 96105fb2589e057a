/*
 * Opens Savevideo_activity's options dialog for the long-pressed row, using the video name stored
 * at that position in videoNames.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.jaltenor.fvideoloder.Activity.Savevideo_activity;

public class SaveVideoItemLongClickListener implements AdapterView.OnItemLongClickListener {

    private final Savevideo_activity saveVideoActivity;

    public SaveVideoItemLongClickListener(Savevideo_activity activity) {
        this.saveVideoActivity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        saveVideoActivity.showOptionsDialog(saveVideoActivity.videoNames.get(position));
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }
}
