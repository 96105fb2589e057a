/*
 * Shows the social site's mobile pages in a WebView and lets the user download or play the videos
 * on them, with interstitial and banner ads around these actions. On every resource load, the
 * WebViewClient injects a script that rewires inline video elements so that a tap calls
 * processVideo through the JavaScript interface. processVideo stores the video's URL and id in
 * fields and opens a choice dialog on the UI thread. Download passes the URL to the system
 * DownloadManager under a file named after the id; play copies both values into VideoInfo.shared
 * and then starts the player screen. The loading text comes from the language stored in
 * LanguageDatabase.
 */
package com.jaltenor.fvideoloder.Activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import app.listeners.BrowserAdListener;
import app.listeners.BrowserCallback;
import app.storage.LanguageDatabase;
import app.storage.VideoInfo;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.jaltenor.fvideoloder.R;

import java.io.File;
import java.util.ArrayList;

public class Browser_activity extends Activity implements View.OnClickListener {
    /**
     * Created and first loaded in onCreate; onClick uses it only when the Audience Network
     * interstitial has not loaded.
     */
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    /**
     * Replaced on every onResume, with the previous instance destroyed first, so it is set before
     * any click arrives.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    public ImageView saveVideoButton, refreshButton;
    public WebView webView;
    public ProgressDialog loadingDialog;
    /**
     * Written by both callbacks of BrowserWebClient. While a page loads it holds the last resource
     * URL, and after onPageFinished it holds the page URL.
     */
    public String currentUrl;
    public String language = "english";

    /**
     * Both texts start in English and are replaced in onCreate when the stored language matches
     * one of the listed ones.
     */
    public String homePageLoadingText = "Loading Home Page, Please wait...";
    public String loadingText = "Loading, Please wait...";
    public ProgressDialog adLoadingDialog;
    public String downloadFolder = "FB_Downloader_Videos";
    /**
     * Empty until the first tap on a rewired video; processVideo sets both, and the dialog's
     * download and play actions read them.
     */
    public String videoUrl = "", videoId = "";
    /**
     * Read as a stack by navigateBack, which takes and removes the last entry.
     */
    public ArrayList<String> urlHistory = new ArrayList<>();
    public boolean hasStoragePermission = false;

    // Requests a new Admob interstitial for the given activity
    public static void requestInterstitialAd(Browser_activity activity) {
        // Relies on onCreate having created the activity's AdMob interstitial; a fresh request is
        // needed before it can be shown again.
        com.google.android.gms.ads.InterstitialAd adMobInterstitial = activity.adMobInterstitial;
        AdRequest adRequest = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(adRequest);
    }

    @Override
    public void onClick(View v) {
        // Only the save and refresh image buttons are registered with this listener in onCreate.
        switch (v.getId()) {

            case R.id.img_savevid:
            {
                // The saved-videos screen is started first, then an ad is shown. The Audience
                // Network interstitial has priority, and the AdMob one is tried only when the
                // first has not loaded.
                Intent i = new Intent(Browser_activity.this,
                        Savevideo_activity.class);
                startActivity(i);
                if (interstitialAd.isAdLoaded()) {
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        interstitialAd.show();
                    }
                } else {
                    if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                        adMobInterstitial.show();
                    }
                }
            }
           break;
            case R.id.img_refresh:
                // On API 23 and above without the permission, the check starts a request and
                // returns false, so this click does nothing and the user must tap again.
                if (checkNetworkPermission()) {
                    boolean isConnected = false;
                    ConnectivityManager connectivityManager =
                            (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    // Having an active network at all counts as connected; its connection state is
                    // not inspected.
                    isConnected = connectivityManager.getActiveNetworkInfo() != null;

                    if(isConnected){
                        // loadingDialog was created in onCreate; onPageFinished dismisses it once
                        // the home page finishes.
                        loadingDialog.setMessage(""+ homePageLoadingText);
                        loadingDialog.show();
                        webView.loadUrl("https://www.facebook.com");
                    }else{
                        Toast.makeText(this, "Your are not connected to network", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browser_activity);


        // Admob
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        // The ad unit id comes from string resources, so it can change without touching this code.
        adMobInterstitial.setAdUnitId(getString(R.string.Ads_Full_interstitial));
        adMobInterstitial.setAdListener(new BrowserCallback(this));
        AdRequest adRequest = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(adRequest);
        // The Audience Network SDK is initialised before the banner here and the interstitial in
        // onResume are created.
        AudienceNetworkAds.initialize(this);
        bannerAd = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adLayout = findViewById(R.id.banner_container);
        // The banner is placed in banner_container before loading; onDestroy releases it.
        adLayout.addView(bannerAd);
        bannerAd.loadAd();


        adLoadingDialog = new ProgressDialog(this);
        adLoadingDialog.setMessage("Please wait Ads load");

        //loading text
        this.language = new LanguageDatabase(this).getLanguage() + "";
        // Matching ignores case, so "French" picks the french branch. Any value not listed keeps
        // the English defaults from the field initialisers, and each branch sets both texts to the
        // same string.
        if (language.equalsIgnoreCase("english")) {
            loadingText = "" + getString(R.string.en_load_text);
            homePageLoadingText = "" + getString(R.string.en_load_text);
        } else if (language.equalsIgnoreCase("french")) {
            loadingText = "" + getString(R.string.fr_load_text);
            homePageLoadingText = "" + getString(R.string.fr_load_text);
        } else if (language.equalsIgnoreCase("spanish")) {
            loadingText = "" + getString(R.string.es_load_text);
            homePageLoadingText = "" + getString(R.string.es_load_text);
        } else if (language.equalsIgnoreCase("arabic")) {
            loadingText = "" + getString(R.string.ar_load_text);
            homePageLoadingText = "" + getString(R.string.ar_load_text);
        } else if (language.equalsIgnoreCase("hindi")) {
            loadingText = "" + getString(R.string.hi_load_text);
            homePageLoadingText = "" + getString(R.string.hi_load_text);
        } else if (language.equalsIgnoreCase("portuguese")) {
            loadingText = "" + getString(R.string.pt_load_text);
            homePageLoadingText = "" + getString(R.string.pt_load_text);
        } else if (language.equalsIgnoreCase("bangla")) {
            loadingText = "" + getString(R.string.bd_load_text);
            homePageLoadingText = "" + getString(R.string.bd_load_text);
        } else if (language.equalsIgnoreCase("vietnamese")) {
            loadingText = "" + getString(R.string.vn_load_text);
            homePageLoadingText = "" + getString(R.string.vn_load_text);
        } else if (language.equalsIgnoreCase("thai")) {
            loadingText = "" + getString(R.string.th_load_text);
            homePageLoadingText = "" + getString(R.string.th_load_text);
        } else if (language.equalsIgnoreCase("urdu")) {
            loadingText = "" + getString(R.string.ur_load_text);
            homePageLoadingText = "" + getString(R.string.ur_load_text);
        }
        // setting OnClickListener for the buttons

        refreshButton = findViewById(R.id.img_refresh);
        refreshButton.setOnClickListener(this);
        saveVideoButton = findViewById(R.id.img_savevid);
        saveVideoButton.setOnClickListener(this);

        // Also opens the system permission prompt on API 23 and above when write access is
        // missing.
        hasStoragePermission = checkStoragePermission();

        // The return value is not used; on API 23 and above the call only serves to prompt for the
        // permission if needed.
        checkNetworkPermission();
// Initializing the Webview
        webView = findViewById(R.id.open_browser);
        // JavaScript must be enabled for the script injected in onLoadResource to run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setDisplayZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        // Exposes this activity to page scripts under the name FBDownloader, which the injected
        // PlayVideo function calls. On API 17 and above, only methods marked @JavascriptInterface,
        // here processVideo, are reachable.
        webView.addJavascriptInterface(this, "FBDownloader");
        webView.setVerticalScrollBarEnabled(false);

        // A WebChromeClient is set so the WebView handles page features that need one, such as
        // JavaScript-opened windows allowed below.
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Loading dialog, dismissed when the page has finished loading
        loadingDialog = ProgressDialog.show(Browser_activity.this,
                "", loadingText + "", true);
        // The dialog must exist before the first loadUrl, because onPageFinished dismisses it
        // without a null check.
        loadingDialog.show();
// Setting WebViewClient
        webView.setWebViewClient(new BrowserWebClient());

        // Cookies are accepted so the site's session cookies are kept between pages.
        // CookieSyncManager.createInstance must run before getInstance, which throws otherwise.
        CookieSyncManager.createInstance(Browser_activity.this);
        CookieManager.getInstance().setAcceptCookie(true);
        CookieSyncManager.getInstance().startSync();
        // The first page load; when it finishes, BrowserWebClient dismisses the loading dialog.
        webView.loadUrl("https://www.facebook.com");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Destroying the previous ad releases it before the field is overwritten, so each resume
        // loads a fresh interstitial.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));

        interstitialAd.setAdListener(new BrowserAdListener(this));
        // Load the ad
        interstitialAd.loadAd();
    }

    /**
     * Returns true below API 23, where permissions are granted at install. Otherwise it returns
     * true only when the permission is already granted. If not, it starts an asynchronous request
     * and returns false; the answer comes later in onRequestPermissionsResult.
     */
    public boolean checkNetworkPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            hasStoragePermission = true;
            return true;
        }
        if (checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE)
                != PackageManager.PERMISSION_GRANTED) {


            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_NETWORK_STATE},
                    1);

            return false;
        } else {
            return true;
        }
    }

    /**
     * Builds a three-choice dialog from video_download_dialog, acting on videoUrl and videoId as
     * set by the latest processVideo call. Each choice dismisses the dialog.
     */
    public void showVideoDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.video_download_dialog);
        final TextView txt_download, txt_play, txt_cancel;
        txt_download = dialog.findViewById(R.id.txt_download);
        txt_play = dialog.findViewById(R.id.txt_play);
        txt_cancel = dialog.findViewById(R.id.txt_cancel);
        dialog.setCancelable(true);

        txt_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The permission is checked again on each tap. If it is missing, the system prompt
                // appears and the download is not retried after granting; the user has to tap
                // download again.
                hasStoragePermission = checkStoragePermission();
                if (hasStoragePermission)
                    downloadVideo();
                else
                    Toast.makeText(Browser_activity.this, "Do the permission to download video to your Phone", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });

        txt_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The play screen is started without extras, so the values reach it through
                // VideoInfo.shared. Prefixing "" turns a null into the text "null".
                VideoInfo.shared.videoId = "" + videoId;
                VideoInfo.shared.videoUrl = "" + videoUrl;
                startActivity(new Intent(getApplicationContext(), Video_Play_activity.class));
                dialog.dismiss();
            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /*
     * Handling the Back Button
     * Loads the previous page from the history if there is one,
     * otherwise moves the task to the back
     */
    public void navigateBack() {
        // Takes and removes the last URL, but loads it only when it is longer than five
        // characters. A short entry is still removed, so the next back press goes one entry
        // further.
        if (urlHistory.size() > 0) {
            String url = urlHistory.get(urlHistory.size() - 1);
            urlHistory.remove(urlHistory.size() - 1);
            if (url.length() > 5)
                webView.loadUrl(url);

        } else {
            // With no history, the task moves to the background instead of finishing, so the
            // activity and its page stay in memory.
            webView.loadUrl("");
            webView.stopLoading();
            Browser_activity.this.moveTaskToBack(true);
        }
    }


    // Opens the Messenger app
    public void openMessenger() {

        // getLaunchIntentForPackage returns null when that package is not installed or has no
        // launcher activity, and then nothing happens.
        Intent LaunchIntent = getPackageManager()
                .getLaunchIntentForPackage("com.facebook.orca");
        if (LaunchIntent != null) {
            startActivity(LaunchIntent);
        }

    }


    public void downloadVideo() {
        try {

            // The path ends with a separator and sits directly under the external storage root.
            String path = Environment.getExternalStorageDirectory() + File.separator + downloadFolder + File.separator;
//create folder if not exists
            File folder = new File(path);
            // mkdir creates only the last level, which is enough because the storage root already
            // exists.
            if (!folder.exists())
                new File(path).mkdir();
            // The target is resolved to its canonical path, and its parent must be exactly the
            // download folder. An id such as "../x" resolves into the storage root, the parent
            // check fails, and the catch below reports the failure.
            File target = new File(folder, videoId + ".mp4").getCanonicalFile();
            File parent = target.getParentFile();
            if (parent == null || !parent.equals(folder.getCanonicalFile())) {
                throw new IllegalArgumentException("Invalid video id");
            }
            String destination = "file://" + path + "/" + videoId + ".mp4";
            Uri uri = Uri.parse(videoUrl);
            // The Request constructor throws IllegalArgumentException for URLs that are not http
            // or https; the catch turns this into a toast.
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationUri(Uri.parse(destination));
            // The system notification stays visible while downloading and after completion.
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            // Once enqueued, the download runs in the system service and does not depend on this
            // activity staying alive.
            manager.enqueue(request);
            Toast.makeText(this, "Download Started", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // Any failure, from folder creation to an unusable URL, ends here with the exception
            // text shown to the user.
            Toast.makeText(this, "Download Failed: " + e.toString(), Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Same pattern as checkNetworkPermission, but for write access to external storage, which
     * downloadVideo needs to save the file.
     */
    public boolean checkStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            hasStoragePermission = true;
            return true;
        }
        if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {


            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);

            return false;
        } else {
            return true;
        }
    }


    @Override
    public void onBackPressed() {
        // Back presses that reach this method go through navigateBack rather than the default
        // finish.
        navigateBack();
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            // Releases the banner ad created in onCreate.
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // While the WebView has pages to go back to, the back key steps back within the WebView
        // and the event is consumed.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // Keys other than back get the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // Back with no WebView history finishes the activity; returning false reports the event as
        // not consumed.
        finish();
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        // Both permission requests use the same request code, so the result cannot be told apart
        // here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A cancelled request comes back with empty arrays.
        int permissionCheck = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;

    }


    /*
     * Handling WebViewClient
     */
    public class BrowserWebClient extends WebViewClient {
        /**
         * The injected script runs on every resource load, so video elements added later, for
         * example by scrolling, are rewired too. The script deletes each element's data-sigil
         * before processing it, so repeated runs skip elements already handled.
         */
        @Override
        public void onLoadResource(WebView view, String url) {

            ///Called on loading of any resources, Page, CSS Files, Images etc
            currentUrl = url + "";
            // For each div whose data-sigil contains 'inlineVideo', the script parses its
            // data-store JSON for videoID and src. It then sets an onClick that calls PlayVideo,
            // which reports both values to processVideo and plays the element with that id. If
            // JSON.parse throws, the rest of that run stops, and the failed element is already
            // unmarked, so it is not retried.
            webView.loadUrl("javascript:function PlayVideo(src,id){FBDownloader.processVideo(src,id);var video=document.getElementById(id);video.play();}" +
                    "(function prepareVideo() { var el = document.querySelectorAll('div[data-sigil]');" +
                    "var ID;var SRC;" +
                    "for(var i=0;i<el.length; i++){var sigil = el[i].dataset.sigil;" +
                    "if(sigil.indexOf('inlineVideo') > -1){delete el[i].dataset.sigil;console.log(i);" +
                    "var jsonData = JSON.parse(el[i].dataset.store);ID=jsonData['videoID'];SRC=jsonData['src'];el[i].setAttribute('onClick','PlayVideo(\\\""
                    + "'+jsonData['src']" + "+'\\\",\\\"" + "'+jsonData['videoID']" + "+'\\\");');}}})()");
        }

        /*
         * On the Page Finished, We need to hide our Dialog
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs for every finished page, including refreshes, so the dialog never stays up
            // after a load.
            loadingDialog.dismiss();
            currentUrl = url + "";

            // When a finished URL starts with "intent", the app for the fixed package is launched
            // and the WebView returns to the home page, moving off that URL.
            if (url.startsWith("intent")) {
                // Intent links open the Messenger app
                openMessenger();
                webView.loadUrl("https://www.facebook.com");
            }
        }

    }

    /*
     * Called by the injected JavaScript function PlayVideo, on a thread of the WebView's own;
     * the video is taken and the dialog shown on the UI thread
     */
    @JavascriptInterface
    public void processVideo(final String url, final String id) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Both fields are written on the UI thread, where the dialog buttons also read
                // them. A tap on a second video before choosing in the first dialog overwrites
                // both, so the first dialog then acts on the second video.
                videoUrl = url;
                videoId = id;

                showVideoDialog();
            }
        });
    }
}
