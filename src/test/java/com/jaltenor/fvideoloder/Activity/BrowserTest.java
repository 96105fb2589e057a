/*
 * Drives Browser_activity under Robolectric. Each test builds it through open, which grants
 * permissions before setup, then acts through the WebView shadow, the processVideo bridge, the
 * video dialog or key events. It reads back the loaded URL, started intents, toasts and
 * DownloadManager requests. Dialog taps and off-thread bridge calls are followed by idling the
 * main looper, so posted UI work has run before any check.
 */
package com.jaltenor.fvideoloder.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.storage.LanguageDatabase;

import com.jaltenor.fvideoloder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    /**
     * The page the browser loads when it opens, after a refresh and after handing an intent link
     * to another app.
     */
    private static final String HOME = "https://www.facebook.com";
    /**
     * The video URL handed to processVideo; the download request and the player are expected to
     * receive it unchanged.
     */
    private static final String VIDEO = "https://video.example/clip.mp4";

    /**
     * Permissions are granted before setup so that checks made during creation see them. With no
     * arguments storage stays ungranted, and the request the browser then starts is left pending
     * until denyStorage answers it.
     */
    private Browser_activity open(String... grantedPermissions) {
        // A phone grants the network state permission at install, as it is a normal one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(grantedPermissions);
        return Robolectric.buildActivity(Browser_activity.class).setup().get();
    }

    /** The user answers the storage request that the browser makes when it opens with No. */
    private static void denyStorage(Browser_activity browser) {
        // The permission request goes out as an activity started for result. The answer carries
        // parallel name and result arrays under the PackageManager extras, which Activity turns
        // into an onRequestPermissionsResult call.
        Intent request = shadowOf(browser).getNextStartedActivityForResult().intent;
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(browser).receiveResult(request, Activity.RESULT_OK, answer);
    }

    /**
     * Idling after the click lets dismissals, started activities and toasts posted by the click
     * take effect before the test looks.
     */
    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void loadsTheSiteAndClosesTheLoadingDialogWhenAPageFinishes() {
        Browser_activity browser = open();
        ShadowWebView web = shadowOf(browser.webView);
        assertEquals(HOME, web.getLastLoadedUrl());
        assertTrue(browser.webView.getSettings().getJavaScriptEnabled());
        // The activity registers itself as the script bridge, so page script calling FBDownloader
        // reaches processVideo on it.
        assertSame(browser, web.getJavascriptInterface("FBDownloader"));
        assertTrue(browser.loadingDialog.isShowing());

        // The shadow WebView records loadUrl but loads nothing, so the page-finished callback is
        // called by hand; it is what hides the loading dialog.
        web.getWebViewClient().onPageFinished(browser.webView, HOME);
        assertFalse(browser.loadingDialog.isShowing());
    }

    @Test
    public void intentLinkOpensTheMessengerAppAndLoadsTheSiteAgain() {
        Browser_activity browser = open();
        ComponentName messenger = new ComponentName("com.facebook.orca", "com.facebook.orca.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering a launcher entry for the Messenger package lets a lookup of that package's
        // launcher activity find one.
        shadowOf(browser.getPackageManager()).addActivityIfNotPresent(messenger);
        shadowOf(browser.getPackageManager()).addIntentFilterForActivity(messenger, launcher);

        browser.webView.loadUrl("https://www.facebook.com/messages");
        WebViewClient client = shadowOf(browser.webView).getWebViewClient();
        // A page finishing on an intent URL with the fb-messenger scheme is expected to start
        // Messenger's launcher and reload HOME in place of the messages page.
        client.onPageFinished(browser.webView, "intent://user/1#Intent;scheme=fb-messenger;end");
        assertEquals(messenger, shadowOf(browser).getNextStartedActivity().getComponent());
        assertEquals(HOME, shadowOf(browser.webView).getLastLoadedUrl());
    }

    @Test
    public void processVideoOffersDownloadPlayAndCancel() throws InterruptedException {
        Browser_activity browser = open();
        // The page's script calls the bridge on a thread of the WebView's own.
        Thread bridge = new Thread(() -> browser.processVideo(VIDEO, "42"));
        bridge.start();
        bridge.join();
        // The bridge call happens off the main thread, so its UI work reaches the main looper;
        // idling runs it before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Download", ((TextView) dialog.findViewById(R.id.txt_download)).getText().toString());
        assertEquals("Play", ((TextView) dialog.findViewById(R.id.txt_play)).getText().toString());
        tap(dialog, R.id.txt_cancel);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void downloadSavesTheVideoIntoTheAppFolder() {
        Browser_activity browser = open(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Called directly on the test thread here; the storage permission was granted in open.
        browser.processVideo(VIDEO, "42");
        tap(ShadowDialog.getLatestDialog(), R.id.txt_download);

        DownloadManager downloads = (DownloadManager) browser.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(0));
        assertEquals(VIDEO, request.getUri().toString());
        // The file is named from the id: id 42 gives FB_Downloader_Videos/42.mp4 under external
        // storage.
        File expected = new File(Environment.getExternalStorageDirectory(), "FB_Downloader_Videos/42.mp4");
        assertEquals(expected, new File(request.getDestination().getPath()));
        assertEquals("Download Started", ShadowToast.getTextOfLatestToast());

        // An id with a parent-directory step would point outside the folder. The download is
        // expected to fail with a toast and queue nothing, so the request count stays at 1.
        browser.processVideo(VIDEO, "../escaped");
        tap(ShadowDialog.getLatestDialog(), R.id.txt_download);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download Failed"));
        assertEquals(1, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void downloadWithoutStoragePermissionAsksForIt() {
        Browser_activity browser = open();
        denyStorage(browser);
        browser.processVideo(VIDEO, "42");
        // Without the permission, Download shows the toast and starts a new permission request
        // instead of queuing a download.
        tap(ShadowDialog.getLatestDialog(), R.id.txt_download);
        assertEquals("Do the permission to download video to your Phone", ShadowToast.getTextOfLatestToast());
        // A request that is cancelled comes back with no answers.
        shadowOf(browser).receiveResult(shadowOf(browser).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        // A cancelled answer must leave the browser open and queue no download.
        assertFalse(browser.isFinishing());
        DownloadManager downloads = (DownloadManager) browser.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(0, shadowOf(downloads).getRequestCount());
    }

    @Test
    public void playHandsTheVideoToThePlayer() {
        Browser_activity browser = open();
        browser.processVideo(VIDEO, "42");
        tap(ShadowDialog.getLatestDialog(), R.id.txt_play);
        Intent started = shadowOf(browser).getNextStartedActivity();
        assertEquals(Video_Play_activity.class.getName(), started.getComponent().getClassName());

        // The started intent is handed to a new player, so whatever the browser put in it reaches
        // the player's setup.
        Video_Play_activity player = Robolectric.buildActivity(Video_Play_activity.class, started).setup().get();
        assertEquals(VIDEO, shadowOf(player.videoView).getVideoPath());
        // The title is read from the media controller's first child and is built from the id: 42
        // gives "Facebook video 42".
        TextView title = (TextView) player.mediaController.getChildAt(0);
        assertEquals("Facebook video 42", title.getText().toString());
    }

    @Test
    public void refreshReloadsWhenConnectedAndSaysSoWhenNot() {
        Browser_activity browser = open();
        // Dismissed first, so the refresh has to show it again for the next check to pass.
        browser.loadingDialog.dismiss();
        // Another page is loaded first, so HOME afterwards proves that the refresh reloaded the
        // site.
        browser.webView.loadUrl("https://www.facebook.com/watch");
        browser.findViewById(R.id.img_refresh).performClick();
        assertTrue(browser.loadingDialog.isShowing());
        assertEquals(HOME, shadowOf(browser.webView).getLastLoadedUrl());

        ConnectivityManager connectivity = (ConnectivityManager) browser.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network means not connected, so refresh shows the toast.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        browser.findViewById(R.id.img_refresh).performClick();
        assertEquals("Your are not connected to network", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backGoesBackInThePageHistoryElseFinishes() {
        Browser_activity browser = open();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        shadowOf(browser.webView).setCanGoBack(true);
        // With page history, Back is consumed: one goBack and no finish. Other keys don't finish
        // either.
        assertTrue(browser.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, shadowOf(browser.webView).getGoBackInvocations());
        assertFalse(browser.isFinishing());
        browser.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(browser.isFinishing());

        // With no history left, Back finishes the activity.
        shadowOf(browser.webView).setCanGoBack(false);
        browser.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(browser.isFinishing());
    }

    @Test
    public void loadingTextFollowsTheStoredLanguage() {
        LanguageDatabase languages = new LanguageDatabase(RuntimeEnvironment.getApplication());
        // Each pass keeps exactly one stored language and opens a fresh browser. Both loading
        // texts must begin with that language's word, e.g. french gives Chargement.
        for (String[] stored : new String[][] {{"french", "Chargement"}, {"portuguese", "Carregando"}}) {
            languages.clearLanguages();
            languages.addLanguage(stored[0]);
            Browser_activity browser = open();
            assertTrue(browser.loadingText.startsWith(stored[1]));
            assertTrue(browser.homePageLoadingText.startsWith(stored[1]));
        }
    }
}
