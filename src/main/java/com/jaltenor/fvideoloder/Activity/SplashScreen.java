/*
 * Shows a full-screen splash that tries to display an Audience Network interstitial, then opens
 * Star_activity and finishes. onCreate starts the SDK and calls loadInterstitialAd. The listener
 * shows the ad as soon as it loads and moves on only when the ad is dismissed, or right away if
 * loading fails.
 */
package com.jaltenor.fvideoloder.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.jaltenor.fvideoloder.R;

public class SplashScreen extends Activity  {

    public InterstitialAd interstitialAd;

    public void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }


            @Override
            public void onAdLoaded(Ad ad) {
                // Once the ad is shown, moving to the next screen waits for
                // onInterstitialDismissed.
                interstitialAd.show();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // A failed load skips the ad and goes straight to the next screen, finishing the
                // splash so back does not return to it.
                startActivity(new Intent(SplashScreen.this, Star_activity.class));
                finish();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                startActivity(new Intent(SplashScreen.this, Star_activity.class));
                finish();
            }
        });
        interstitialAd.loadAd();
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        AudienceNetworkAds.initialize(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        this.loadInterstitialAd();

    }

    @Override
    public void onDestroy() {
        // The ad created in loadInterstitialAd is released before super.onDestroy.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }

}
