/*
 * Runs the app's home screen: it shows the main menu, sets its labels in the stored language,
 * loads interstitial ads from two networks plus a native ad, and routes each menu tap to a screen,
 * a share sheet, the store page or a language picker. The language value lives in the `language`
 * field and is re-read from `LanguageDatabase` before each use. Ad state is split by lifecycle.
 * The AdMob interstitial is built and loaded once in `onCreate`. The Audience Network interstitial
 * is rebuilt in every `onResume`. Both start-style buttons read these two ads. `onCreate` must
 * assign `adMobInterstitial` before `loadAdRequest` runs, and must find the label views before
 * `setLocalizedTexts` writes to them.
 */
package com.jaltenor.fvideoloder.Activity;

import androidx.appcompat.app.AlertDialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.ArabicClickListener;
import app.listeners.BanglaClickListener;
import app.listeners.EnglishClickListener;
import app.listeners.FrenchClickListener;
import app.listeners.HindiClickListener;
import app.listeners.PortugueseClickListener;
import app.listeners.SpanishClickListener;
import app.listeners.StarAdListener;
import app.listeners.StarCallback;
import app.listeners.StarNativeAdListener;
import app.listeners.ThaiClickListener;
import app.listeners.UrduClickListener;
import app.listeners.VietnameseClickListener;
import app.storage.LanguageDatabase;

import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.AdRequest;
import com.jaltenor.fvideoloder.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener for every menu item, so all taps meet in the single
 * switch in `onClick`.
 */
public class Star_activity extends Activity implements View.OnClickListener {

    public ImageView Img_setting;
    public LinearLayout Ll_creation, Ll_start, Ll_share, Ll_rate, Ll_hwtouse;
    /**
     * Created when the activity object is constructed, before `onCreate`, with the activity itself
     * as argument. Every language read in this class goes through `getLanguage` on this one
     * instance.
     */
    public LanguageDatabase languageDatabase = new LanguageDatabase(this);
    /**
     * This field stays null until the first `onResume`, and each resume replaces it. `onClick`
     * calls it without a null check, which holds because the screen takes taps only after resume.
     */
    public InterstitialAd interstitialAd;
    /**
     * Assigned once in `onCreate` and never replaced, so its single load is the only AdMob
     * interstitial this screen can show.
     */
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    /**
     * The "english" default is overwritten from the database in `onCreate`, in `setLocalizedTexts`
     * and when the settings dialog opens.
     */
    public String language = "english";

    public TextView Text_App, Text_Start, Text_HowToUse, Text_share, Text_Rateus, Text_CreatedTv;

    /**
     * The native ad is loaded in `onCreate`. `nativeAdLayout` and `adView` are assigned only
     * inside `populateNativeAd`, and stay null until it runs.
     */
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity);
        // Audience Network is initialised before any of its ad objects are created, both here and
        // in `onResume`.
        AudienceNetworkAds.initialize(this);

        // The AdMob interstitial is fully set up with its id and callback before it is stored in
        // the field.
        // The field is assigned before loadAdRequest, which reads it.
        com.google.android.gms.ads.InterstitialAd adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getString(R.string.Ads_Full_interstitial));
        adMobInterstitial.setAdListener(new StarCallback(this));
        this.adMobInterstitial = adMobInterstitial;

        // The load is asynchronous. Until it finishes, `isLoaded` stays false, and the AdMob
        // branch in `onClick` shows nothing.
        loadAdRequest(this);

        //Load Facebook Native ad
        nativeAd = new NativeAd(this, getResources().getString(R.string.native_fb));
        // `loadAd` returns before any ad arrives. The result is delivered to
        // `StarNativeAdListener`, which holds this activity.
        nativeAd.setAdListener(new StarNativeAdListener(this));
        nativeAd.loadAd();

        // Appending "" turns a null from `getLanguage` into the text "null". That matches no
        // language branch, so the screen falls back to English.
        this.language = languageDatabase.getLanguage() + "";

        // These six labels must be found before `setLocalizedTexts` is called at the end of this
        // method, since it writes to each of them.
        Text_App = findViewById(R.id.txt_appname);
        Text_HowToUse = findViewById(R.id.txt_howtouse);
        Text_share = findViewById(R.id.txt_share);
        Text_Rateus = findViewById(R.id.txt_rate);
        Text_CreatedTv = findViewById(R.id.txt_mycreations);
        Text_Start = findViewById(R.id.txt_browse);

        // Each menu view registers this activity as its listener, and `onClick` tells them apart
        // by view id.
        Ll_start = findViewById(R.id.ll_start);
        Ll_start.setOnClickListener(this);
        Ll_creation = findViewById(R.id.ll_savevideo);
        Ll_creation.setOnClickListener(this);
        Ll_share = findViewById(R.id.ll_share);
        Ll_share.setOnClickListener(this);
        Ll_rate = findViewById(R.id.ll_rateapp);
        Ll_rate.setOnClickListener(this);
        Img_setting = findViewById(R.id.img_setting);
        Img_setting.setOnClickListener(this);

        Ll_hwtouse = findViewById(R.id.ll_howtouse);
        Ll_hwtouse.setOnClickListener(this);

        //settext
        setLocalizedTexts();

    }

    /**
     * Runs after `onCreate` and again each time the user returns to this screen, so a new Audience
     * Network interstitial is loaded per visit.
     */
    public void onResume() {
        super.onResume();
        // A fresh interstitial is created and loaded on every resume, replacing the one from the
        // previous resume, which is destroyed first.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        // The placement id comes from a string resource. `StarAdListener` receives this activity
        // so it can act on ad events.
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new StarAdListener(this));

        interstitialAd.loadAd();
    }


    @Override
    public void onBackPressed() {

        // Builds a three-button exit prompt that is rebuilt on every back press, instead of
        // leaving the screen right away.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Confirm Exit..!");
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage("Are you sure,You want to exit");
        // With cancel turned off, neither the back key nor a tap outside closes the prompt. The
        // user must choose Yes, No or Rate Me.
        builder.setCancelable(false);

        android.content.DialogInterface.OnClickListener dialogClickListener = new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // `finish` closes only this activity. What is shown next is up to the back stack.
                finish();
            }
        };
        builder.setPositiveButton("Yes", dialogClickListener);

        DialogInterface.OnClickListener dialogClickListener2 = new android.content.DialogInterface.OnClickListener() {
            // The empty handler lets No simply close the dialog, since an `AlertDialog` button
            // press dismisses it by default.
            public void onClick(DialogInterface dialog, int which) {

            }
        };
        builder.setNegativeButton("No", dialogClickListener2);


        android.content.DialogInterface.OnClickListener dialogClickListener3 = new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Goes through the static helper, which calls `openStoreListing` on this activity.
                // The app is not closed.
                rateAppFromDialog(Star_activity.this);
            }
        };
        builder.setNeutralButton("Rate Me", dialogClickListener3);

        final AlertDialog alert1 = builder.create();
        alert1.show();

    }

    @Override
    public void onClick(View view) {

        // Ids not listed in the cases fall through with no action.
        switch (view.getId()) {
            case R.id.ll_start:

                // The next screen is launched first and the interstitial afterwards, so a ready ad
                // opens on top of it.
                startActivity(new Intent(getApplicationContext(), Browser_activity.class));

                // Ad priority: an Audience Network ad if loaded, otherwise an AdMob ad if loaded,
                // otherwise none. Navigation happens in every case.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();

                } else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();
                }

                break;

            case R.id.ll_savevideo:

                startActivity(new Intent(this, Savevideo_activity.class));


                // This uses the same ad order as the start button: Audience Network first, then
                // the AdMob interstitial, and no ad if neither is ready.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();

                } else if (adMobInterstitial != null && adMobInterstitial.isLoaded()) {
                    adMobInterstitial.show();

                }

                break;
            case R.id.ll_share:


                // A send intent with an image type. Its text is the store details link, built by
                // appending this app's package name.
                Intent v = new Intent(android.content.Intent.ACTION_SEND);
                v.setType("image/*");

                v.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
                // The banner is decoded from drawable resources on every share tap.
                Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.banner);
                // insertImage writes a new copy of the banner into the shared image store on every
                // share tap, so repeated shares add repeated images. If it returns null, the link
                // is shared without the image.
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), icon, null, null);
                if (path != null) {
                    Uri imageUri = Uri.parse(path);
                    v.putExtra(Intent.EXTRA_STREAM, imageUri);
                }

                // The chooser makes the user pick a target app every time, rather than using a
                // remembered default.
                startActivity(Intent.createChooser(v, "Share Image using"));

                break;

            case R.id.ll_rateapp:

                // Rating opens the store page directly, with no ad.
                openStoreListing();

                break;
            case R.id.img_setting:
                TextView txt_changelug;
                // A full-screen light-themed dialog, created fresh on every settings tap, so each
                // opening shows the current language.
                final Dialog d = new Dialog(Star_activity.this, android.R.style.Theme_Light);

                // The title feature must be requested before `setContentView`, or the window
                // throws.
                d.requestWindowFeature(Window.FEATURE_NO_TITLE);
                d.setContentView(R.layout.changelag_dialog);
                d.show();

                // These lookups go through the dialog, not the activity, because the views live in
                // the dialog's layout.
                txt_changelug = d.findViewById(R.id.txt_changelug);

                ImageView english = d.findViewById(R.id.img_english);
                ImageView french = d.findViewById(R.id.img_french);
                ImageView spanish = d.findViewById(R.id.img_spanish);
                ImageView arabic = d.findViewById(R.id.img_urdu);
                ImageView hindi = d.findViewById(R.id.img_hindi);
                ImageView portuguese = d.findViewById(R.id.img_portugues);
                ImageView bangla = d.findViewById(R.id.img_bandala);
                ImageView vietnamese = d.findViewById(R.id.img_viatname);
                ImageView thai = d.findViewById(R.id.img_thailand);
                ImageView urdu = d.findViewById(R.id.img_udddddu);


                // Re-read here so the picker reflects any language change made since `onCreate`.
                this.language = languageDatabase.getLanguage() + "";

                // Only the image of the matched language gets the green check, and the heading
                // text is taken from that language. For example, a stored value of "French"
                // matches "french" case-insensitively, so the French image is checked. An
                // unmatched value such as "null" falls to the final else and checks English.
                if (language.equalsIgnoreCase("english")) {
                    english.setImageResource(R.drawable.radio_check_true_icon_green_color);
                    txt_changelug.setText(getString(R.string.en_app_language_TV));

                } else if (language.equalsIgnoreCase("french")) {
                    french.setImageResource(R.drawable.radio_check_true_icon_green_color);
                    txt_changelug.setText(getString(R.string.fr_app_language_TV));
                } else if (language.equalsIgnoreCase("spanish")) {
                    spanish.setImageResource(R.drawable.radio_check_true_icon_green_color);
                    txt_changelug.setText(getString(R.string.es_app_language_TV));
                } else if (language.equalsIgnoreCase("arabic")) {
                    arabic.setImageResource(R.drawable.radio_check_true_icon_green_color);
                    txt_changelug.setText(getString(R.string.ar_app_language_TV));
                } else if (language.equalsIgnoreCase("hindi")) {
                    hindi.setImageResource(R.drawable.radio_check_true_icon_green_color);
                    txt_changelug.setText(getString(R.string.hi_app_language_TV));
                } else if (language.equalsIgnoreCase("portuguese")) {
                    portuguese.setImageResource(R.drawable.radio_check_true_icon_green_color);
                    txt_changelug.setText(getString(R.string.pt_app_language_TV));
                } else if (language.equalsIgnoreCase("bangla")) {
                    bangla.setImageResource(R.drawable.radio_check_true_icon_green_color);
                    txt_changelug.setText(getString(R.string.bd_app_language_TV));
                } else if (language.equalsIgnoreCase("vietnamese")) {
                    vietnamese.setImageResource(R.drawable.radio_check_true_icon_green_color);
                    txt_changelug.setText(getString(R.string.vn_app_language_TV));
                } else if (language.equalsIgnoreCase("thai")) {
                    thai.setImageResource(R.drawable.radio_check_true_icon_green_color);
                    txt_changelug.setText(getString(R.string.th_app_language_TV));
                } else if (language.equalsIgnoreCase("urdu")) {
                    urdu.setImageResource(R.drawable.radio_check_true_icon_green_color);
                    txt_changelug.setText(getString(R.string.ur_app_language_TV));
                } else {
                    english.setImageResource(R.drawable.radio_check_true_icon_green_color);
                    txt_changelug.setText(getString(R.string.en_app_language_TV));
                }

                // Each listener receives the activity and the dialog `d`. Listeners are attached
                // after the check mark is set, so the mark shows the language stored when the
                // dialog opened.
                english.setOnClickListener(new EnglishClickListener(this, d));
                french.setOnClickListener(new FrenchClickListener(this, d));
                spanish.setOnClickListener(new SpanishClickListener(this, d));
                arabic.setOnClickListener(new ArabicClickListener(this, d));
                hindi.setOnClickListener(new HindiClickListener(this, d));
                portuguese.setOnClickListener(new PortugueseClickListener(this, d));
                bangla.setOnClickListener(new BanglaClickListener(this, d));
                vietnamese.setOnClickListener(new VietnameseClickListener(this, d));
                thai.setOnClickListener(new ThaiClickListener(this, d));
                urdu.setOnClickListener(new UrduClickListener(this, d));

                break;
            case R.id.ll_howtouse:
                // How-to-use opens directly, with no interstitial shown.
                Intent in = new Intent(this, Howtouse_activity.class);
                startActivity(in);
                break;

        }
    }

    /**
     * This static bridge lets the exit dialog's anonymous listener reach `openStoreListing` on the
     * activity passed in.
     */
    public static void rateAppFromDialog(Star_activity start_activity) {
        start_activity.openStoreListing();
    }


    /**
     * Builds the store details URL with the package name as the id and opens it with a view
     * intent, so any app that handles the link can open it.
     */
    public final void openStoreListing() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // If no installed app can handle the view intent, a toast is shown instead of the
            // activity crashing.
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Re-reads the stored language and writes six labels from strings that share one prefix per
     * language. It needs the `Text_` fields assigned first; calling it before `onCreate` finds
     * them throws on a null label.
     */
    public void setLocalizedTexts() {
        this.language = languageDatabase.getLanguage() + "";

        // Matching is case-insensitive. For example, a stored "HINDI" takes the hi_ strings, while
        // "bangla" maps to bd_ and "vietnamese" to vn_.
        if (language.equalsIgnoreCase("english")) {
            Text_App.setText(getString(R.string.en_name_TV));
            Text_HowToUse.setText(getString(R.string.en_how_to_use_tv));
            Text_share.setText(getString(R.string.en_share_tv));
            Text_Rateus.setText(getString(R.string.en_rateapp_tv));
            Text_CreatedTv.setText(getString(R.string.en_watch_tv));
            Text_Start.setText(getString(R.string.en_browse_btn));
        } else if (language.equalsIgnoreCase("french")) {
            Text_App.setText(getString(R.string.fr_name_TV));
            Text_HowToUse.setText(getString(R.string.fr_how_to_use_tv));
            Text_share.setText(getString(R.string.fr_share_tv));
            Text_Rateus.setText(getString(R.string.fr_rateapp_tv));
            Text_CreatedTv.setText(getString(R.string.fr_watch_tv));
            Text_Start.setText(getString(R.string.fr_browse_btn));
        } else if (language.equalsIgnoreCase("spanish")) {
            Text_App.setText(getString(R.string.es_name_TV));
            Text_HowToUse.setText(getString(R.string.es_how_to_use_tv));
            Text_share.setText(getString(R.string.es_share_tv));
            Text_Rateus.setText(getString(R.string.es_rateapp_tv));
            Text_CreatedTv.setText(getString(R.string.es_watch_tv));
            Text_Start.setText(getString(R.string.es_browse_btn));
        } else if (language.equalsIgnoreCase("arabic")) {
            Text_App.setText(getString(R.string.ar_name_TV));
            Text_HowToUse.setText(getString(R.string.ar_how_to_use_tv));
            Text_share.setText(getString(R.string.ar_share_tv));
            Text_Rateus.setText(getString(R.string.ar_rateapp_tv));
            Text_CreatedTv.setText(getString(R.string.ar_watch_tv));
            Text_Start.setText(getString(R.string.ar_browse_btn));
        } else if (language.equalsIgnoreCase("hindi")) {
            Text_App.setText(getString(R.string.hi_name_TV));
            Text_HowToUse.setText(getString(R.string.hi_how_to_use_tv));
            Text_share.setText(getString(R.string.hi_share_tv));
            Text_Rateus.setText(getString(R.string.hi_rateapp_tv));
            Text_CreatedTv.setText(getString(R.string.hi_watch_tv));
            Text_Start.setText(getString(R.string.hi_browse_btn));
        } else if (language.equalsIgnoreCase("portuguese")) {
            Text_App.setText(getString(R.string.pt_name_TV));
            Text_HowToUse.setText(getString(R.string.pt_how_to_use_tv));
            Text_share.setText(getString(R.string.pt_share_tv));
            Text_Rateus.setText(getString(R.string.pt_rateapp_tv));
            Text_CreatedTv.setText(getString(R.string.pt_watch_tv));
            Text_Start.setText(getString(R.string.pt_browse_btn));
        } else if (language.equalsIgnoreCase("bangla")) {
            Text_App.setText(getString(R.string.bd_name_TV));
            Text_HowToUse.setText(getString(R.string.bd_how_to_use_tv));
            Text_share.setText(getString(R.string.bd_share_tv));
            Text_Rateus.setText(getString(R.string.bd_rateapp_tv));
            Text_CreatedTv.setText(getString(R.string.bd_watch_tv));
            Text_Start.setText(getString(R.string.bd_browse_btn));
        } else if (language.equalsIgnoreCase("vietnamese")) {
            Text_App.setText(getString(R.string.vn_name_TV));
            Text_HowToUse.setText(getString(R.string.vn_how_to_use_tv));
            Text_share.setText(getString(R.string.vn_share_tv));
            Text_Rateus.setText(getString(R.string.vn_rateapp_tv));
            Text_CreatedTv.setText(getString(R.string.vn_watch_tv));
            Text_Start.setText(getString(R.string.vn_browse_btn));
        } else if (language.equalsIgnoreCase("thai")) {
            Text_App.setText(getString(R.string.th_name_TV));
            Text_HowToUse.setText(getString(R.string.th_how_to_use_tv));
            Text_share.setText(getString(R.string.th_share_tv));
            Text_Rateus.setText(getString(R.string.th_rateapp_tv));
            Text_CreatedTv.setText(getString(R.string.th_watch_tv));
            Text_Start.setText(getString(R.string.th_browse_btn));
        } else if (language.equalsIgnoreCase("urdu")) {
            Text_App.setText(getString(R.string.ur_name_TV));
            Text_HowToUse.setText(getString(R.string.ur_how_to_use_tv));
            Text_share.setText(getString(R.string.ur_share_tv));
            Text_Rateus.setText(getString(R.string.ur_rateapp_tv));
            Text_CreatedTv.setText(getString(R.string.ur_watch_tv));
            Text_Start.setText(getString(R.string.ur_browse_btn));
        } else {
            // Any stored value outside the ten names, including "null", gets the same English
            // strings as the english branch.
            Text_App.setText(getString(R.string.en_name_TV));
            Text_HowToUse.setText(getString(R.string.en_how_to_use_tv));
            Text_share.setText(getString(R.string.en_share_tv));
            Text_Rateus.setText(getString(R.string.en_rateapp_tv));
            Text_CreatedTv.setText(getString(R.string.en_watch_tv));
            Text_Start.setText(getString(R.string.en_browse_btn));
        }
    }


    /**
     * Fills the activity's native ad container from a loaded `NativeAd`. `unregisterView` is
     * called first, so views registered for this ad earlier are released before new ones are
     * registered at the end.
     */
    public final void populateNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();

//         Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(Star_activity.this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);


//         Add the AdOptionsView
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(Star_activity.this, nativeAd, nativeAdLayout);
        // The choices container is cleared before adding, so it holds a single options view.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

//         Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

//         Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // `INVISIBLE` keeps the button's space in the layout when the ad has no call to action.
        // Its text is still set on the next line.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

//         Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

//         Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * This reads start_activity.adMobInterstitial, so it must run after onCreate assigns that
     * field. An earlier call fails with a null interstitial.
     */
    public static void loadAdRequest(Star_activity start_activity) {
        com.google.android.gms.ads.InterstitialAd adManager = start_activity.adMobInterstitial;
        // A default request with no extra settings. Each call starts a new load on the same
        // interstitial object.
        AdRequest adRequest = new AdRequest.Builder().build();
        adManager.loadAd(adRequest);
    }
}
