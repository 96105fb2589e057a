/*
 * Drives Star_activity, the home screen. start stores one language in LanguageDatabase before
 * building through a kept controller, since labels are chosen at creation. click taps a view, runs
 * the main looper and returns the next started intent. The tests cover labels, the language
 * dialog, rows and their interstitials, share, rate, the exit dialog and the laid-out native ad.
 */
package com.jaltenor.fvideoloder.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.storage.LanguageDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.facebook.ads.AdOptionsView;
import com.jaltenor.fvideoloder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * The app's store page, expected in the share text, in the rate intent and behind the exit
     * dialog's neutral button.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=com.jaltenor.fvideoloder";

    /**
     * Kept so a test can pause and resume the same home screen.
     */
    private ActivityController<Star_activity> controller;

    /**
     * Clearing first makes the given language the only stored one; the activity is built only
     * after it is stored.
     */
    private Star_activity start(String storedLanguage) {
        LanguageDatabase languages = new LanguageDatabase(RuntimeEnvironment.getApplication());
        languages.clearLanguages();
        languages.addLanguage(storedLanguage);
        controller = Robolectric.buildActivity(Star_activity.class).setup();
        return controller.get();
    }

    private static String text(Object view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Idling lets any posted start or toast happen before the next started intent is read.
     */
    private Intent click(Star_activity home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void labelsFollowTheStoredLanguage() {
        Star_activity home = start("french");
        assertEquals(home.getString(R.string.fr_browse_btn), text(home.findViewById(R.id.txt_browse)));
        assertEquals(home.getString(R.string.fr_watch_tv), text(home.findViewById(R.id.txt_mycreations)));
        assertEquals(home.getString(R.string.fr_name_TV), text(home.findViewById(R.id.txt_appname)));

        // A language with no strings falls back to the English ones.
        home = start("klingon");
        assertEquals(home.getString(R.string.en_browse_btn), text(home.findViewById(R.id.txt_browse)));
        assertEquals(home.getString(R.string.en_how_to_use_tv), text(home.findViewById(R.id.txt_howtouse)));
    }

    @Test
    public void languageDialogMarksStoredLanguageAndStoresTheTappedOne() {
        Star_activity home = start("arabic");
        home.findViewById(R.id.img_setting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // The Arabic row's mark is img_urdu.
        ImageView arabic = dialog.findViewById(R.id.img_urdu);
        // getCreatedFromResId shows which drawable each mark was set from: checked for the stored
        // Arabic, unchecked for the Urdu row.
        assertEquals(R.drawable.radio_check_true_icon_green_color, shadowOf(arabic.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.radio_unchecked, shadowOf(((ImageView) dialog.findViewById(R.id.img_udddddu)).getDrawable()).getCreatedFromResId());
        assertEquals(home.getString(R.string.ar_app_language_TV), text(dialog.findViewById(R.id.txt_changelug)));

        // Tapping the Urdu mark stores "urdu", relabels the home screen at once and closes the
        // dialog.
        dialog.findViewById(R.id.img_udddddu).performClick();
        assertEquals("urdu", new LanguageDatabase(home).getLanguage());
        assertEquals(home.getString(R.string.ur_browse_btn), text(home.findViewById(R.id.txt_browse)));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void rowsOpenTheirScreensAndShowTheLoadedInterstitial() {
        Star_activity home = start("english");
        // Loaded during setup. Opening a row shows the ad, and showing it uses it up, so it then
        // reads not loaded.
        assertTrue(home.interstitialAd.isAdLoaded());
        assertEquals(Browser_activity.class.getName(), click(home, R.id.ll_start).getComponent().getClassName());
        assertFalse(home.interstitialAd.isAdLoaded());

        // Paused and resumed between the two rows, as when coming back from a screen.
        controller.pause().resume();
        assertEquals(Savevideo_activity.class.getName(), click(home, R.id.ll_savevideo).getComponent().getClassName());
        assertFalse(home.interstitialAd.isAdLoaded());

        // How to use is checked for its screen only.
        assertEquals(Howtouse_activity.class.getName(), click(home, R.id.ll_howtouse).getComponent().getClassName());
    }

    @Test
    public void shareSendsTheStoreLinkAndTheBanner() throws Exception {
        Star_activity home = start("english");
        Intent chooser = click(home, R.id.ll_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share sheet wraps the real send intent under EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertEquals(STORE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(image.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));
        // Reading one byte shows that the banner image was written into the image store.
        try (InputStream stored = home.getContentResolver().openInputStream(image)) {
            assertTrue(stored.read() >= 0);
        }

        // When the image store cannot be written, the link is shared alone.
        Uri nextImage = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentUris.parseId(image) + 1);
        shadowOf(home.getContentResolver()).registerOutputStreamSupplier(nextImage, () -> new OutputStream() {
            public void write(int b) {
            }

            public void close() throws IOException {
                throw new IOException("storage is full");
            }
        });
        send = click(home, R.id.ll_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(STORE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
        assertNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void rateOpensTheStoreLinkOrSaysThereIsNoStore() {
        Star_activity home = start("english");
        Intent view = click(home, R.id.ll_rateapp);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE_LINK, view.getDataString());

        // With activity checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException; the home screen is expected to catch it and show the toast.
        shadowOf(home.getApplication()).checkActivities(true);
        click(home, R.id.ll_rateapp);
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Back opens the exit AlertDialog, which must not be cancelable. A button is clicked and the
     * looper idled so its action has run.
     */
    private void answerExitDialog(Star_activity home, int button) {
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void exitDialogOnBack() {
        Star_activity home = start("english");
        // Negative stays, neutral opens the store page without finishing, and positive finishes.
        answerExitDialog(home, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(home.isFinishing());

        answerExitDialog(home, AlertDialog.BUTTON_NEUTRAL);
        assertEquals(STORE_LINK, shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(home.isFinishing());

        answerExitDialog(home, AlertDialog.BUTTON_POSITIVE);
        assertTrue(home.isFinishing());
    }

    @Test
    public void loadedNativeAdIsLaidIntoItsContainer() {
        Star_activity home = start("english");
        ViewGroup container = home.findViewById(R.id.native_ad_container);
        // The container must hold exactly one child, the inflated ad view itself.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) == home.adView);
        ViewGroup choices = home.adView.findViewById(R.id.ad_choices_container);
        // The ad options mark is placed first in the choices container; the title shows the
        // advertiser name, and the call-to-action view is expected to stay invisible.
        assertTrue(choices.getChildAt(0) instanceof AdOptionsView);
        assertEquals(home.nativeAd.getAdvertiserName(), text(home.adView.findViewById(R.id.native_ad_title)));
        assertEquals(View.INVISIBLE, home.adView.findViewById(R.id.native_ad_call_to_action).getVisibility());
    }
}
