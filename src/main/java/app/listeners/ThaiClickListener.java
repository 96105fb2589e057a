/*
 * Stores "thai" in Star_activity's language database after clearing it, reapplies the activity's
 * localized texts, and dismisses the dialog this listener was built with.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.jaltenor.fvideoloder.Activity.Star_activity;

/**
 * Language selection dialog option for Star_activity: picks Thai.
 */
public class ThaiClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; every tap acts on this activity and the dialog below.
     */
    private final Star_activity starActivity;
    private final Dialog dialog;

    public ThaiClickListener(Star_activity activity, Dialog dlg) {
        starActivity = activity;
        dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        starActivity.languageDatabase.clearLanguages();
        starActivity.languageDatabase.addLanguage("thai");
        starActivity.setLocalizedTexts();
        dialog.dismiss();
    }
}
