/*
 * Lists the video files kept in one folder on external storage, either newest first or by name,
 * and lets the user delete or rename each one through dialogs. onCreate sets the localized title,
 * starts the banner and interstitial ad loads, and runs VideoLoadTask. That task reads file names
 * off the UI thread and hands them to videoNames on the UI thread, where refreshList wraps that
 * list in a new VideoAdapter. After a successful delete, or any confirmed rename, videoNames is
 * cleared and a fresh load is started, so the list is rebuilt from a new folder scan.
 */
package com.jaltenor.fvideoloder.Activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.SaveVideoAdListener;
import app.listeners.SaveVideoCallback;
import app.listeners.SaveVideoItemClickListener;
import app.listeners.SaveVideoItemLongClickListener;
import app.storage.LanguageDatabase;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.jaltenor.fvideoloder.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;


public class Savevideo_activity extends Activity implements View.OnClickListener {

    /**
     * sortOrder sets the scan order in VideoLoadTask: "by date", in any letter case, gives newest
     * first, and any other value gives name order. folderName is resolved under the external
     * storage root, both here and again in VideoAdapter.getView.
     */
    public String  language = "english",folderName = "FB_Downloader_Videos", sortOrder = "by date";
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;
    public File videoFolder;
    public int adPick;
    /**
     * VideoAdapter holds this same list object, so clearing it and calling notifyDataSetChanged
     * empties the rows at once, before a reload fills the list again on the UI thread.
     */
    public ArrayList<String> videoNames = new ArrayList<>();
    public ImageView backButton;
    public int minAdPick = 0, maxAdPick = 2;
    public ListView videoList;
    /**
     * This is null until the first VideoLoadTask finishes, and each load replaces it with a new
     * adapter; deleteVideo and renameVideo call it, so they assume a load has already completed.
     */
    public VideoAdapter adapter;

    // Requests a new ad for the activity's interstitial
    public static void loadInterstitialAd(Savevideo_activity activity) {
        // This needs onCreate to have built and stored the AdMob interstitial first; it reuses
        // that same object and only asks it for a fresh ad.
        com.google.android.gms.ads.InterstitialAd adMobInterstitial = activity.adMobInterstitial;
        AdRequest registerAdRequest = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(registerAdRequest);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.savevideo_activity);

        // The AdMob interstitial gets its unit id and a SaveVideoCallback holding this activity
        // before the first load request, so the listener is already attached when that load
        // finishes.
        com.google.android.gms.ads.InterstitialAd adManager = new com.google.android.gms.ads.InterstitialAd(this);
        adManager.setAdUnitId(getString(R.string.Ads_Full_interstitial));
        adManager.setAdListener(new SaveVideoCallback(this));
        adMobInterstitial = adManager;
        AdRequest adRequest = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(adRequest);

        // The Audience Network SDK is started before its banner is built below and before its
        // interstitial is built in onResume.
        AudienceNetworkAds.initialize(this);

        bannerAd = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();

        TextView txt_action = findViewById(R.id.txt_getvideo);
        String acttitle;

        // The language is the one the home screen stores; any name not listed falls back to the
        // English title.
        this.language = new LanguageDatabase(this).getLanguage() + "";
        if (!language.equalsIgnoreCase("english")) {
            if (language.equalsIgnoreCase("french")) {
                acttitle = getString(R.string.fr_history);
            } else if (language.equalsIgnoreCase("spanish")) {
                acttitle = getString(R.string.es_history);
            } else if (language.equalsIgnoreCase("arabic")) {
                acttitle = getString(R.string.ar_history);
            } else if (language.equalsIgnoreCase("hindi")) {
                acttitle = getString(R.string.hi_history);
            } else if (language.equalsIgnoreCase("portuguese")) {
                acttitle = getString(R.string.pt_history);
            } else if (language.equalsIgnoreCase("bangla")) {
                acttitle = getString(R.string.bd_history);
            } else if (language.equalsIgnoreCase("vietnamese")) {
                acttitle = getString(R.string.vn_history);
            } else if (language.equalsIgnoreCase("thai")) {
                acttitle = getString(R.string.th_history);
            }else if (language.equalsIgnoreCase("urdu")) {
                acttitle = getString(R.string.ur_history);
            }  else {
                acttitle = getString(R.string.en_history);
            }
        } else {
            acttitle = getString(R.string.en_history);
        }

        txt_action.setText(acttitle);


        backButton = findViewById(R.id.imgback);
        backButton.setOnClickListener(this);
        videoList = findViewById(R.id.list_getallvideo);

        videoList.setDividerHeight(0);

        // Names in videoNames are relative to this folder; VideoAdapter.getView builds the same
        // path again from folderName.
        videoFolder = new File(Environment.getExternalStorageDirectory() + File.separator + folderName);

        // Load the video file names in a background thread
        new VideoLoadTask().execute("", "");


        videoList.setOnItemClickListener(new SaveVideoItemClickListener(this));

        videoList.setOnItemLongClickListener(new SaveVideoItemLongClickListener(this));

    }


    public void onResume() {
        super.onResume();

        // A new interstitial is created on every resume, so each return to this screen requests
        // another ad; the one from the previous resume is destroyed first.
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new SaveVideoAdListener(this));

        interstitialAd.loadAd();

    }

    @Override
    public void onDestroy() {
        // Only the banner and the current Audience Network interstitial are released here, both
        // before super.onDestroy.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }


    /**
     * Nothing is touched on "No". On "Yes", a missing file gives no message and no reload, and a
     * failed delete shows an error and leaves the list as it was. Only a successful delete clears
     * the list and rescans the folder.
     */
    public void deleteVideo(final String fileName) {
        AlertDialog.Builder builder = new AlertDialog.Builder(Savevideo_activity.this);
        builder.setMessage("Are you sure to delete this video?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                java.io.File file = new java.io.File(videoFolder + File.separator, fileName);
                if (file.exists()) {
                    if (file.delete()) {
                        Toast.makeText(Savevideo_activity.this, "deleted successfully..", Toast.LENGTH_SHORT).show();
                        videoNames.clear();
                        adapter.notifyDataSetChanged();
                        new VideoLoadTask().execute("", "");
                    } else {
                        Toast.makeText(Savevideo_activity.this, "Error video not deleted", Toast.LENGTH_SHORT).show();
                    }
                }
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * The dialog is prefilled with the current name, extension included, so confirming it
     * unchanged targets the same path. Empty input shows a hint and changes nothing.
     */
    public void renameVideo(final String oldName) {
        final EditText input = new EditText(this);
        input.setText(oldName);
        new AlertDialog.Builder(this)
                .setTitle("Are you sure to rename this video? ")
                .setView(input)
                .setPositiveButton("Rename", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String value = input.getText().toString();
                        if (value.length() > 0) {
                            // The ".mp4" extension is added unless the name already ends in it, as
                            // the prefilled name does.
                            String newName = value.endsWith(".mp4") ? value : value + ".mp4";
                            java.io.File fromFile = new java.io.File(videoFolder + File.separator, oldName);
                            java.io.File toFile = new java.io.File(videoFolder + File.separator, newName);

                            // If the old file has gone since the list was shown, no rename is
                            // tried and the user is told to refresh; the reload below does that
                            // refresh anyway.
                            if (fromFile.exists()) {
                                // The success toast is shown only when the rename is done; the
                                // list is reloaded either way.
                                if (fromFile.renameTo(toFile)) {
                                    Toast.makeText(Savevideo_activity.this, "Video rename successfuly", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(Savevideo_activity.this, "Error video not renamed", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(Savevideo_activity.this, "Refresh video list", Toast.LENGTH_SHORT).show();
                            }

                            videoNames.clear();
                            adapter.notifyDataSetChanged();
                            new VideoLoadTask().execute("", "");

                        } else {
                            Toast.makeText(Savevideo_activity.this, "Please enter proper name before to rename video", Toast.LENGTH_SHORT).show();
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * This offers three choices for one file. Delete leads to deleteVideo's own confirmation,
     * Rename opens the name dialog, and Cancel only closes. In the first two cases this dialog is
     * dismissed after the next one has been shown.
     */
    public void showOptionsDialog(final String fileName) {

        AlertDialog.Builder builder = new AlertDialog.Builder(Savevideo_activity.this);

        builder.setMessage("Select your choice for this video?");

        builder.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteVideo(fileName);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("Rename", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                renameVideo(fileName);
                dialog.dismiss();
            }
        });
        builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Entries are sorted newest first by last-modified time. If listFiles gives null, Arrays.sort
     * throws a NullPointerException that is caught, so null is returned. Sorting objects with
     * Arrays.sort is stable, so entries with equal times keep their listFiles order.
     */
    public File[] getFilesByDate() {
        File[] files = null;
        try {
            files = videoFolder.listFiles();

            Arrays.sort(files, new Comparator() {
                public int compare(Object o1, Object o2) {

                    if (((File) o1).lastModified() > ((File) o2).lastModified()) {
                        return -1;
                    } else if (((File) o1).lastModified() < ((File) o2).lastModified()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
        } catch (NullPointerException e) {
        }
        return files;
    }

    /**
     * Entries come back in case-sensitive name order, so "Zoo.mp4" sorts before "apple.mp4"
     * because uppercase letters come before lowercase. Arrays of zero or one entry are returned
     * unsorted, and a null listing is returned as null.
     */
    public File[] getFilesByName() {
        File[] files = null;
        try {
            files = videoFolder.listFiles();
            if (files != null) {
                if (files.length > 1) {
                    Arrays.sort(files, new Comparator() {
                        public int compare(Object o1, Object o2) {
                            return ((File) o1).getName().compareTo(((File) o2).getName());
                        }
                    });
                }
            }
        } catch (NullPointerException e) {
        }
        return files;
    }

    public void refreshList() {
        // Resource id 0 is passed because VideoAdapter.getView inflates its own row layout, so
        // ArrayAdapter never uses it.
        adapter = new VideoAdapter(this, 0, videoNames);
        videoList.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Only the header back image is registered with this listener, and it takes the normal back
     * path, which finishes the activity.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.imgback) {
            onBackPressed();
        }
    }


    /**
     * Each scan uses its own task: every call site creates a new instance, since an AsyncTask can
     * be executed only once.
     */
    public class VideoLoadTask extends AsyncTask<String, Void, String> {
        /**
         * This list is filled only in doInBackground and read only in onPostExecute, which
         * AsyncTask runs afterwards, so no locking is needed.
         */
        public ArrayList<String> names = new ArrayList<>();

        /**
         * This runs off the UI thread and fills the task's own list; the shown list takes it in
         * onPostExecute, on the UI thread, when the adapter is rebuilt.
         */
        public String doInBackground(String... urls) {
            try {
                // Directories are skipped in both branches. A null listing makes the for loop
                // throw, which is caught below, leaving names empty and the shown list empty.
                if (sortOrder.equalsIgnoreCase("by date")) {
                    for (File vid : getFilesByDate()) {
                        if (vid.isFile()) {
                            names.add("" + vid.getName());
                        }
                    }
                } else {
                    for (File vid : getFilesByName()) {
                        if (vid.isFile()) {
                            names.add("" + vid.getName());
                        }
                    }
                }
            } catch (NullPointerException e) {
            }
            // The result is not used; onPostExecute reads names instead.
            return null;
        }

        public void onPreExecute() {
        }

        public void onPostExecute(String bmp) {

            // The contents are replaced rather than the list object, so the adapter built next and
            // the delete and rename paths all share the same videoNames.
            videoNames.clear();
            videoNames.addAll(names);
            refreshList();

        }
    }

    public class VideoAdapter extends ArrayAdapter<String> {
        public ArrayList<String> videos = new ArrayList<>();

        public VideoAdapter(Context paramContext, int paramInt, ArrayList<String> paramArrayList) {
            super(paramContext, paramInt, paramArrayList);
            this.videos = paramArrayList;
        }

        /**
         * This rounds to paramInt decimal places by scaling up, applying Math.round and scaling
         * back. For roundTo(3.14159, 2), d is 100, 314.159 rounds to 314, and the result is 3.14.
         * A negative count throws IllegalArgumentException.
         */
        public double roundTo(double paramDouble, int paramInt) {
            if (paramInt < 0) {
                throw new IllegalArgumentException();
            }
            double d = (long) Math.pow(10.0D, paramInt);
            paramDouble = Math.round(paramDouble * d) / d;
            return paramDouble;
        }

        /**
         * A plain file gives its byte length, and a directory gives the recursive sum of its
         * contents.
         */
        public long fileSize(File paramFile) {
            if (!paramFile.isDirectory()) {
                return paramFile.length();
            }
            File[] files = paramFile.listFiles();
            long l = 0L;
            for (File file : files) {
                l += fileSize(file);
            }
            return l;
        }

        @Override
        public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
            String str;
            // Rows are recycled: a passed-in view is reused and filled again, so the fields set
            // below overwrite what the previous row showed.
            if (paramView == null) {
                paramView = getLayoutInflater().inflate(R.layout.video_raw, paramViewGroup, false);
            }
            ((TextView) paramView.findViewById(R.id.txt_videname)).setText(this.videos.get(paramInt));
            ImageView localImageView = paramView.findViewById(R.id.img_video);
            TextView localTextView = paramView.findViewById(R.id.txt_vid_size);


            TextView dateView = paramView.findViewById(R.id.txt_date);

            File file = new File(Environment.getExternalStorageDirectory() + File.separator + folderName);
            // A micro-size thumbnail is decoded from the video file on each getView call, on the
            // UI thread. If none can be made, null is set and the image is cleared.
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(file + File.separator + this.videos.get(paramInt),
                    MediaStore.Images.Thumbnails.MICRO_KIND);

            localImageView.setImageBitmap(bitmap);

            file = new File(file + File.separator + this.videos.get(paramInt));
            // Size and date are written only when the file still exists.
            if (file.exists()) {
                long l = fileSize(file);
                double d1 = l;
                // Bytes become Kb, then Mb once that reaches 1024, then Gb above 1024 Mb. For
                // example, 5,242,880 bytes gives 5120 Kb, then 5.0, shown as "5.0 Mb", while
                // 512,000 bytes stays "500.0 Kb".
                double d2 = d1 / 1024.0D;
                if (d2 >= 1024.0D) {
                    d2 /= 1024.0D;
                    str = roundTo(d2, 2) + " Mb";
                    if (d2 > 1024.0D) {
                        str = roundTo(d2 / 1024.0D, 2) + " Gb";
                    }
                } else {
                    str = roundTo(d2, 2) + " Kb";
                }
                localTextView.setText(str);
                // The last-modified time is shown as day-month-year in the device's default time
                // zone.
                dateView.setText(new SimpleDateFormat("dd-MM-yyyy").format(new java.util.Date(file.lastModified())));

            }
            return paramView;
        }
    }


}
