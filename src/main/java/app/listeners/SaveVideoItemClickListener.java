package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.jaltenor.fvideoloder.Activity.Savevideo_activity;

import java.io.File;
import java.util.Random;

/**
 * Plays a tapped saved video in an external player and, by chance, may show an interstitial ad.
 */
public class SaveVideoItemClickListener implements AdapterView.OnItemClickListener {

    private final Savevideo_activity saveVideoActivity;

    public SaveVideoItemClickListener(Savevideo_activity activity) {
        this.saveVideoActivity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The file path is the video folder plus the name at the tapped position; position must be
        // within videoNames.
        Uri uri = Uri.parse(saveVideoActivity.videoFolder + File.separator + saveVideoActivity.videoNames.get(position));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The type is always set to video/mp4 whatever the file's extension.
        intent.setDataAndType(uri, "video/mp4");
        saveVideoActivity.startActivity(intent);

        Random random = new Random();
        int minValue = saveVideoActivity.minAdPick;
        int maxValue = saveVideoActivity.maxAdPick;
        // Picks a value in minAdPick..maxAdPick inclusive; with the defaults 0 and 2, each of 0, 1
        // and 2 is as likely. maxValue below minValue makes nextInt throw.
        int rand = random.nextInt((maxValue - minValue) + 1);
        saveVideoActivity.adPick = rand + minValue;

        // 1 shows the Facebook interstitial and 0 the AdMob one, each only if it is already
        // loaded; any other value shows nothing.
        if (saveVideoActivity.adPick == 1) {
            if (saveVideoActivity.interstitialAd != null && saveVideoActivity.interstitialAd.isAdLoaded()) {
                saveVideoActivity.interstitialAd.show();
            }
        } else if (saveVideoActivity.adPick == 0) {
            if (saveVideoActivity.adMobInterstitial != null && saveVideoActivity.adMobInterstitial.isLoaded()) {
                saveVideoActivity.adMobInterstitial.show();
            }
        }

        ArrayAdapter adapter = saveVideoActivity.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
