/*
 * Creates files in FB_Downloader_Videos under external storage and opens Savevideo_activity to
 * check its list, row text, open, delete and rename. AsyncTask background work runs inline, so
 * each listing finishes during setup, and an idle delivers its result. One test captures the
 * reload instead of running it, to see the list before the result is posted.
 */
package com.jaltenor.fvideoloder.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.storage.LanguageDatabase;

import com.jaltenor.fvideoloder.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SavedVideosTest {

    private final File folder = new File(Environment.getExternalStorageDirectory(), "FB_Downloader_Videos");

    @Before
    public void runLoadTasksInOrder() {
        // Background work runs on the calling thread; only the result's delivery, posted to the
        // main looper, still needs an idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Sets the length without writing content and stamps the modified time that the list sorts by.
     */
    private File video(String name, long length, long modified) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        try (RandomAccessFile data = new RandomAccessFile(file, "rw")) {
            data.setLength(length);
        }
        file.setLastModified(modified);
        return file;
    }

    /**
     * The idle delivers the listing's posted result before the test reads it.
     */
    private static Savevideo_activity open() {
        Savevideo_activity saved = Robolectric.buildActivity(Savevideo_activity.class).setup().get();
        idle();
        return saved;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds the row afresh from the adapter, so its text can be checked without a laid-out list.
     */
    private static String row(Savevideo_activity saved, int position, int id) {
        View view = saved.adapter.getView(position, null, saved.videoList);
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    /**
     * Long-presses row 0 and answers the choice dialog: positive leads to delete, negative to
     * rename.
     */
    private static void longPressFirst(Savevideo_activity saved, int choice) {
        saved.videoList.getOnItemLongClickListener().onItemLongClick(saved.videoList, null, 0, 0);
        answer(choice);
    }

    /**
     * The rename dialog's view is the EditText; the new name is typed there and confirmed with
     * positive.
     */
    private static void renameFirst(Savevideo_activity saved, String newName) {
        longPressFirst(saved, AlertDialog.BUTTON_NEGATIVE);
        ((EditText) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView()).setText(newName);
        answer(AlertDialog.BUTTON_POSITIVE);
    }

    @Test
    public void listsTheFolderNewestFirstWithSizeAndDate() throws IOException {
        long day = 24L * 60 * 60 * 1000;
        // Sizes show in 1024 steps with one decimal: 2048 gives 2.0 Kb, 1572864 gives 1.5 Mb and
        // 1610612736 gives 1.5 Gb. The list is newest first, and the sub folder is left out.
        video("old.mp4", 2048, 10 * day);
        video("mid.mp4", 1572864, 20 * day);
        video("new.mp4", 1610612736L, 30 * day);
        new File(folder, "sub").mkdir();

        Savevideo_activity saved = open();
        assertEquals(Arrays.asList("new.mp4", "mid.mp4", "old.mp4"), saved.videoNames);
        assertEquals(3, saved.videoList.getChildCount());
        assertEquals("1.5 Gb", row(saved, 0, R.id.txt_vid_size));
        assertEquals("1.5 Mb", row(saved, 1, R.id.txt_vid_size));
        assertEquals("2.0 Kb", row(saved, 2, R.id.txt_vid_size));
        // The date is formatted as dd-MM-yyyy in the default time zone.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date(10 * day)), row(saved, 2, R.id.txt_date));
    }

    @Test
    public void missingFolderGivesAnEmptyListAndBackCloses() {
        // The folder is never created here, so the listing must come back empty.
        Savevideo_activity saved = open();
        assertTrue(saved.videoNames.isEmpty());
        assertEquals(0, saved.videoList.getAdapter().getCount());
        saved.findViewById(R.id.imgback).performClick();
        assertTrue(saved.isFinishing());
    }

    @Test
    public void titleFollowsTheStoredLanguage() {
        LanguageDatabase languages = new LanguageDatabase(RuntimeEnvironment.getApplication());
        languages.clearLanguages();
        languages.addLanguage("french");
        Savevideo_activity saved = open();
        assertEquals(saved.getString(R.string.fr_history), ((TextView) saved.findViewById(R.id.txt_getvideo)).getText().toString());
    }

    @Test
    public void tappingAVideoOpensItAsMp4() throws IOException {
        File clip = video("clip.mp4", 10, 1000);
        Savevideo_activity saved = open();
        // Row 0 is the only file; it must open as video/mp4 at that file's path.
        saved.videoList.performItemClick(null, 0, 0);
        Intent view = shadowOf(saved).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(clip.getPath(), view.getData().getPath());
        assertEquals("video/mp4", view.getType());
    }

    @Test
    public void longPressDeletesAfterYes() throws Exception {
        File clip = video("clip.mp4", 10, 1000);
        // clip.mp4 is newer, so it is row 0 and the one deleted.
        video("kept.mp4", 10, 500);
        Savevideo_activity saved = open();
        List<Runnable> loads = new ArrayList<>();
        // Reloads from now on are collected rather than run, so the test chooses when and on which
        // thread they run.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        longPressFirst(saved, AlertDialog.BUTTON_POSITIVE);
        // Confirms the delete with Yes.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(clip.exists());
        // The shown list lays out while the reload runs on its own thread.
        saved.videoList.layout(0, 0, saved.videoList.getWidth(), saved.videoList.getHeight());
        // Until the main looper runs the reload's posted result, the adapter must report no rows;
        // after the idle it shows only kept.mp4.
        Thread loader = new Thread(loads.get(0));
        loader.start();
        loader.join();
        assertEquals(0, saved.videoList.getAdapter().getCount());
        idle();
        assertEquals(Arrays.asList("kept.mp4"), saved.videoNames);
        assertEquals(1, saved.videoList.getAdapter().getCount());
    }

    @Test
    public void longPressRenamesWithMp4OrAsksForAName() throws IOException {
        File clip = video("clip.mp4", 10, 1000);
        Savevideo_activity saved = open();
        // A name without .mp4 gets it added ("holiday" becomes holiday.mp4), and one that already
        // ends in .mp4 is kept as it is.
        renameFirst(saved, "holiday");
        assertFalse(clip.exists());
        assertTrue(new File(folder, "holiday.mp4").exists());
        assertEquals(Arrays.asList("holiday.mp4"), saved.videoNames);
        renameFirst(saved, "holiday.mp4");
        assertEquals(Arrays.asList("holiday.mp4"), saved.videoNames);

        // An empty name shows the toast and leaves the file unrenamed.
        renameFirst(saved, "");
        assertEquals("Please enter proper name before to rename video", ShadowToast.getTextOfLatestToast());
        assertTrue(new File(folder, "holiday.mp4").exists());
    }
}
