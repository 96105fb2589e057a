/*
 * Selects Portuguese in the language dialog: the stored language becomes "portuguese",
 * Star_activity applies its localized texts, and the dialog closes.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.jaltenor.fvideoloder.Activity.Star_activity;

public class PortugueseClickListener implements View.OnClickListener {
    private final Star_activity starActivity;
    private final Dialog dialog;

    public PortugueseClickListener(Star_activity activity, Dialog dlg) {
        starActivity = activity;
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        starActivity.languageDatabase.clearLanguages();
        starActivity.languageDatabase.addLanguage("portuguese");
        // Placed after addLanguage, so any read of the database here already finds "portuguese".
        starActivity.setLocalizedTexts();
        dialog.dismiss();
    }
}
