/*
 * When the Urdu option is tapped, replaces Star_activity's stored language with "urdu", refreshes
 * its localized texts and closes the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.jaltenor.fvideoloder.Activity.Star_activity;

public class UrduClickListener implements View.OnClickListener {
    private final Star_activity starActivity;
    private final Dialog dialog;

    public UrduClickListener(Star_activity activity, Dialog dlg) {
        starActivity = activity;
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        starActivity.languageDatabase.clearLanguages();
        starActivity.languageDatabase.addLanguage("urdu");
        // Runs after the database holds "urdu", so the refresh applies it.
        starActivity.setLocalizedTexts();
        dialog.dismiss();
    }
}
