/*
 * Lists the device's videos grouped by folder, lets the user pick videos from one folder in a
 * dialog, and moves the picked files into a folder under the app's private files directory. A
 * background VideoAlbumLoader fills the albums vector, which the album list adapter shares.
 * showAlbumDialog points videos at one album's items and binds the grid to it. Confirming a hide
 * runs hideVideos, which moves the files, records them through AppPreferences and queues paths in
 * movedPaths; scanMovedFiles then drives the progress bar from media scanner callbacks and reloads
 * the albums once the queue is empty. The main banner, interstitial and first native ad load only
 * after the remote config fetch succeeds, while the dialog loads its own banner and interstitial
 * each time it opens.
 */
package com.lorrilio.myapplock.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.crashlytics.android.Crashlytics;
import com.lorrilio.myapplock.adapter.GalleryAlbumAdapter;
import com.lorrilio.myapplock.adapter.GalleryPicAdapter;
import com.lorrilio.myapplock.databinding.AlbumAltBaseBinding;
import com.lorrilio.myapplock.databinding.AlbumDetailBinding;
import com.lorrilio.myapplock.databinding.NativeAdCardBinding;
import com.lorrilio.myapplock.model.FolderGroup;
import com.lorrilio.myapplock.model.FolderItem;
import com.lorrilio.myapplock.model.MediaEntry;
import com.lorrilio.myapplock.model.MediaFolder;
import com.lorrilio.myapplock.utils.AppPreferences;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

public class GalleryVideosActivity extends AppCompatActivity {
    AlbumAltBaseBinding galleryBinding;
    AlbumDetailBinding albumDialogBinding;
    Activity activity;
    AdView bannerAdView;
    AdView dialogBannerAdView;
    GalleryAlbumAdapter albumAdapter;
    GalleryPicAdapter videoAdapter;
    /**
     * The same vector object is handed to GalleryAlbumAdapter in onCreate, so it must be cleared
     * or added to in place and followed by a notify call, never replaced.
     */
    private Vector<FolderGroup> albums = new Vector();
    /**
     * Replaced by the caller's vector in showAlbumDialog and handed to GalleryPicAdapter there;
     * hideVideos removes rows from it while the grid is on screen.
     */
    private Vector<FolderItem> videos = new Vector();
    private NativeAd nativeAd;
    /**
     * Set by hideVideos once at least one video has been moved; onBackPressed reads it to decide
     * whether to send the refresh broadcast.
     */
    private boolean hasChanges = false;
    private boolean allSelected = false;
    /**
     * The Hide button acts only when this is above zero; the select-all and dismiss handlers set
     * it or reset it.
     */
    public int selectedCount = 0;
    com.google.android.gms.ads.InterstitialAd interstitialAdMob;
    com.google.android.gms.ads.InterstitialAd dialogInterstitialAdMob;
    InterstitialAd interstitialAdFacebook;
    InterstitialAd dialogInterstitialAdFacebook;
    FirebaseRemoteConfig remoteConfig;
    /**
     * completedFiles and scannedPaths count media scanner callbacks for the current hide batch,
     * and both go back to zero when movedPaths empties.
     */
    int completedFiles = 0;
    int scannedPaths = 0;
    /**
     * hideVideos adds two entries per queued video, and scanMovedFiles removes each path as its
     * scan reports back.
     */
    ArrayList<String> movedPaths = new ArrayList<>();
    private String refreshAction = "com.lorrilio.myapplock.BR_REFRESH_HIDDEN_VIDEOS";
    /**
     * The album dialog opened most recently; scanMovedFiles dismisses it when the batch finishes.
     */
    Dialog dialog;

    @SuppressLint("SetTextI18n")
    private void scanMovedFiles(Context context) {
        // Each moved video adds two paths: the original file and its new folder
        String[] paths = new String[movedPaths.size()];
        // The paths are copied into an array before the scan starts because the callbacks remove
        // entries from movedPaths while the scan runs.
        paths = movedPaths.toArray(paths);
        // Halving the path count gives the number of videos: 3 moved videos give 6 paths, so the
        // total reads 3 and the bar's maximum is 3.
        albumDialogBinding.tvTotal.setText(movedPaths.size() / 2 + "");
        albumDialogBinding.progressMoved.setMax(movedPaths.size() / 2);
        MediaScannerConnection.scanFile(context, paths, null, (path, uri) -> {
            movedPaths.remove(path);
            scannedPaths++;
            // Every second callback counts one file, so after callbacks 2, 4 and 6 of that batch
            // the bar reads 1, 2 and 3.
            if (scannedPaths % 2 == 0) {
                completedFiles++;
                // The view updates are posted with runOnUiThread because they are made from inside
                // the scan callback.
                runOnUiThread(() -> {
                    albumDialogBinding.tvMoved.setText(completedFiles + "");
                    albumDialogBinding.progressMoved.setProgress(completedFiles);
                });
            }
            // The batch ends when the last queued path is removed. The counters are reset so the
            // next batch starts from zero, and reloadAlbums rebuilds the list without the moved
            // files.
            if (movedPaths.size() == 0) {
                runOnUiThread(() -> {
                    completedFiles = 0;
                    scannedPaths = 0;
                    albumDialogBinding.layoutLoading.setVisibility(View.GONE);
                    if (dialog != null)
                        dialog.dismiss();
                    reloadAlbums();
                });
            }
        });
    }

    private void populateNativeAdView(NativeAd nativeAd, NativeAdCardBinding adCardBinding) {
        // Unregistering first lets the same ad be registered again on the new view that each
        // confirmation dialog creates.
        nativeAd.unregisterView();
        adCardBinding.nativeAdContainer.setVisibility(View.VISIBLE);

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Each call inflates a fresh ad layout and adds it to the container it is given, which
        // belongs to the confirmation dialog being shown.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.layout_native_ad, adCardBinding.nativeAdContainer, false);
        adCardBinding.nativeAdContainer.addView(adView);

        LinearLayout nativeAdUnit = adView.findViewById(R.id.native_ad_unit);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The choices container is emptied before the options view goes in at index 0, so it holds
        // only this one view.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, adCardBinding.nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button are in the clickable list; the media view,
        // icon and body are not.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // This binds the ad to the inflated layout and its media and icon views, so the SDK can
        // handle clicks on the listed views.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

        // The ad unit becomes visible only after every view has been filled and registered.
        nativeAdUnit.setVisibility(View.VISIBLE);
    }

    /**
     * Copies src into dir under the same name and then deletes src; a failed delete is only
     * logged, which leaves the file in both places. One transfer may copy less than asked, so it
     * repeats until the whole file is copied.
     */
    private void moveFile(File src, File dir) throws IOException {
        // FileOutputStream is opened without append, so a file of the same name already in dir is
        // overwritten.
        File dest = new File(dir, src.getName());
        try (FileChannel out = new FileOutputStream(dest).getChannel();
             FileChannel in = new FileInputStream(src).getChannel()) {
            long copied = 0;
            // Each transferTo starts at the offset already copied. For example, a 10 MB file
            // copied as 8 MB and then 2 MB stops when copied equals in.size().
            while (copied < in.size())
                copied += in.transferTo(copied, in.size() - copied, out);
            // The input channel is closed before the source is deleted. Try-with-resources closes
            // it again on exit, which has no effect on a channel that is already closed.
            in.close();
            if (src.delete())
                Log.i("MoveFileDone>>>", src.getName());
            else
                Log.i("MoveFileSkiped>>>", src.getName());
        }
    }

    private void playSound(int resId) {
        // Nothing plays when the sound preference is off.
        if (AppPreferences.isSound(activity)) {
            // A new player is created for every tap, and the completion listener releases it when
            // playback ends. Any exception from the player is printed and swallowed, so the click
            // handler that called this carries on.
            MediaPlayer mp = MediaPlayer.create(activity, resId);
            try {
                if (mp.isPlaying()) {
                    mp.stop();
                    mp.release();
                    mp = MediaPlayer.create(activity, resId);
                }
                mp.start();
                mp.setOnCompletionListener(mediaPlayer -> mediaPlayer.release());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Moves each item into filesDir/<title>, where title is the album name, and builds one
     * MediaEntry per successful move. If a move throws, it is logged and the loop goes on to the
     * next item; that item's two paths were already added to movedPaths before moveFile ran.
     */
    private void hideVideos(Vector<FolderItem> items, String title) {
        String last = "";
        ArrayList<MediaEntry> entries = new ArrayList<>();
        int i = 0;
        for (FolderItem videoItem : items) {
            try {
                // getTitle holds the video's absolute path, as VideoAlbumLoader sets it.
                File videoFile = new File(videoItem.getTitle());
                File dir = new File(activity.getFilesDir().getAbsolutePath() + File.separator + title);
                // mkdir creates only the last level of the path, which is enough here because
                // getFilesDir returns a directory that already exists.
                if (!dir.exists())
                    dir.mkdir();
                movedPaths.add(videoFile.getAbsolutePath());
                movedPaths.add(dir.getAbsolutePath());
                moveFile(videoFile, dir);
                // The entry stores the album title in mimeType, the original parent folder in
                // dateAdded, the new path in uri, and the item's path (the file name, as set by
                // the loader) in thumbnailPath. Code that reads the stored album must use the same
                // mapping.
                MediaEntry entry = new MediaEntry();
                entry.setMimeType(title);
                entry.setDateAdded(videoFile.getParent());
                entry.setUri(dir.getAbsolutePath() + File.separator + videoFile.getName());
                entry.setThumbnailPath(videoItem.getPath());
                entries.add(entry);
                // When the loop ends, last holds the name of the last video moved in this batch,
                // and it forms the folder's path below.
                last = videoFile.getName();
                // The grid is told of the row the video held in the album's list.
                i = videos.indexOf(videoItem);
                videos.remove(i);
                videoAdapter.notifyItemRemoved(i);
            } catch (Exception e) {
                Log.e("MoveFile>>>", Log.getStackTraceString(e));
            }
        }
        // If no move succeeded, for example because every copy threw, nothing is stored and
        // hasChanges keeps its old value.
        if (entries.size() > 0) {
            MediaFolder mediaFolder = new MediaFolder();
            mediaFolder.setItems(entries);
            mediaFolder.setTitle(title);
            mediaFolder.setPath(activity.getFilesDir().getAbsolutePath() + File.separator + title + File.separator + last);
            AppPreferences.mergeHiddenVideoAlbum(activity, mediaFolder);
            hasChanges = true;
        }
    }

    private void loadAlbums() {
        // Each call starts a new loader task whose results are appended to albums, so the vector
        // should be empty first, as reloadAlbums ensures.
        new GalleryVideosActivity.VideoAlbumLoader(this).execute();
    }

    private boolean isFacebookInstalled() {
        boolean isFace = false;
        try {
            // getApplicationInfo throws NameNotFoundException when the package is not installed,
            // which leaves isFace false.
            getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            isFace = true;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return isFace;
    }

    private void loadBannerAds() {
        // The Facebook banner is used only when the remote value ad_network_al equals "facebook",
        // ignoring case, and the package checked by isFacebookInstalled is present. In every other
        // case the AdMob banner already in the layout is loaded.
        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            bannerAdView = new AdView(activity, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(bannerAdView);
            bannerAdView.loadAd();
            bannerAdView.setAdListener(new GalleryVideosFacebookBannerListener(this, adContainer));
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            galleryBinding.adView.loadAd(adRequest);
            galleryBinding.adView.setAdListener(new GalleryVideosAdListener(this));
        }
    }

    /**
     * Makes the same choice as loadBannerAds, but for the album dialog: the Facebook banner goes
     * into the view with id banner_container_d, and the AdMob case uses the dialog binding's
     * adView.
     */
    private void loadDialogBannerAds() {
        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            dialogBannerAdView = new AdView(activity, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container_d);
            adContainer.addView(dialogBannerAdView);
            dialogBannerAdView.loadAd();
            dialogBannerAdView.setAdListener(new GalleryVideosDialogFacebookBannerListener(this, adContainer));
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            albumDialogBinding.adView.loadAd(adRequest);
            albumDialogBinding.adView.setAdListener(new GalleryVideosDialogAdMobBannerListener(this));
        }
    }

    /**
     * The interstitial is not shown here; its listener shows it on load when the remote show and
     * duration values allow.
     */
    private void loadInterstitialAds() {
        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            interstitialAdFacebook = new InterstitialAd(activity, getResources().getString(R.string.fb_interstitial_id));
            interstitialAdFacebook.loadAd();
            try {
                interstitialAdFacebook.setAdListener(new GalleryVideosFbInterstitialListener(this));
            } catch (Exception e) {
                e.printStackTrace();
                Crashlytics.log("FBAd>>>" + e.getMessage());
            }
        } else {
            interstitialAdMob = new com.google.android.gms.ads.InterstitialAd(this);
            interstitialAdMob.setAdUnitId(getString(R.string.intestitial_ad_id));
            AdRequest adRequestInt = new AdRequest.Builder().build();
            // For AdMob the listener is attached before loadAd, so it is already in place when the
            // load callback fires.
            interstitialAdMob.setAdListener(new GalleryVideosAdMobInterstitialListener(this));
            interstitialAdMob.loadAd(adRequestInt);
        }
    }

    /**
     * Creates new interstitial objects each time the album dialog opens. They are kept in fields
     * separate from the activity's own, and the dialog listeners show these.
     */
    private void loadDialogInterstitialAds() {
        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            dialogInterstitialAdFacebook = new InterstitialAd(activity, getResources().getString(R.string.fb_interstitial_id));
            dialogInterstitialAdFacebook.loadAd();
            try {
                dialogInterstitialAdFacebook.setAdListener(new GalleryVideosDialogFbInterstitialListener(this));
            } catch (Exception e) {
                e.printStackTrace();
                Crashlytics.log("FBAd>>>" + e.getMessage());
            }
        } else {
            dialogInterstitialAdMob = new com.google.android.gms.ads.InterstitialAd(this);
            dialogInterstitialAdMob.setAdUnitId(getString(R.string.intestitial_ad_id));
            AdRequest adRequestInt = new AdRequest.Builder().build();
            dialogInterstitialAdMob.setAdListener(new GalleryVideosDialogAdMobInterstitialListener(this));
            dialogInterstitialAdMob.loadAd(adRequestInt);
        }
    }

    private void loadNativeAd() {
        // Unlike the other ads, the native ad depends only on the installed-package check and not
        // on ad_network_al.
        if (isFacebookInstalled()) {
            nativeAd = new NativeAd(activity, activity.getResources().getString(R.string.fb_native_id));
            nativeAd.setAdListener(new GalleryVideosNativeAdListener(this));
            nativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        }
    }

    private void reloadAlbums() {
        // Clearing and notifying before the reload removes the old rows at once, and the progress
        // bar stays visible until onPostExecute hides it.
        albums.clear();
        albumAdapter.notifyDataSetChanged();
        galleryBinding.pbLoading.setVisibility(View.VISIBLE);
        loadAlbums();
    }

    private void fetchRemoteConfig() {
        // The 3600 passed to fetch is a cache expiration in seconds, so within an hour cached
        // values may be used instead of a new download. activateFetched makes the fetched values
        // visible to getString before the ad loaders read them. If the fetch fails, none of these
        // three ads load.
        remoteConfig.fetch(3600L).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                remoteConfig.activateFetched();
                loadBannerAds();
                loadInterstitialAds();
                loadNativeAd();
            } else {
                Log.d("TAG", "task unsuccess");
            }
        });
    }

    @SuppressLint("SetTextI18n")
    public void updateHideButtonText(int selectedCount) {
        // Does nothing until the first album dialog has created albumDialogBinding.
        if (albumDialogBinding != null) {
            if (selectedCount > 0)
                albumDialogBinding.btnHide.setText("Hide (" + selectedCount + ")");
            else
                albumDialogBinding.btnHide.setText("Hide");
        }
    }

    public void showAlbumDialog(Vector<FolderItem> folders, String title) {
        // Every call inflates a new binding and dialog and overwrites the fields, so
        // updateHideButtonText and scanMovedFiles always act on the latest dialog.
        albumDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_album_images, null, false);
        dialog = new Dialog(activity, R.style.MyAlertDialog);
        dialog.setCancelable(true);
        dialog.setContentView(albumDialogBinding.getRoot());
        dialog.show();
        loadDialogInterstitialAds();
        // The status bar color calls exist only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Objects.requireNonNull(dialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(Color.WHITE);
        }
        // Any exception while loading the dialog banner is ignored, and the dialog opens without
        // it.
        try {
            loadDialogBannerAds();
        } catch (Exception ignore) {

        }
        // videos now refers to the caller's vector itself, not a copy, so removals in hideVideos
        // change that vector as well.
        videos = folders;
        // FolderItem's hidden flag marks a picked video. On dismiss every flag and both counts are
        // cleared, so the next dialog starts with nothing picked.
        dialog.setOnDismissListener(dialog1 -> {
            if (albumDialogBinding.adView != null)
                albumDialogBinding.adView.destroy();
            if (dialogBannerAdView != null)
                dialogBannerAdView.destroy();
            for (int i = 0; i < videos.size(); i++) {
                videos.get(i).setHidden(false);
            }
            allSelected = false;
            selectedCount = 0;
            updateHideButtonText(0);
        });
        albumDialogBinding.tvAppTitle.setText(title);
        albumDialogBinding.ibBack.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            dialog.dismiss();
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        albumDialogBinding.rvAlbumImages.setLayoutManager(gridLayoutManager);
        videoAdapter = new GalleryPicAdapter(videos, activity);
        albumDialogBinding.rvAlbumImages.setAdapter(videoAdapter);
        // Setting a click listener, even a null one, makes the overlay clickable, so taps on it
        // while files are being moved do not reach the grid below.
        albumDialogBinding.layoutLoading.setOnClickListener(null);
        albumDialogBinding.rvAlbumImages.addOnScrollListener(new GalleryVideosScrollListener(this, gridLayoutManager));
        // Each tap toggles between all and none: the first sets the count to videos.size(), for
        // example 12, and the next sets it back to 0.
        albumDialogBinding.btnSelectAll.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            allSelected = !allSelected;
            videoAdapter.setAllSelected(allSelected);
            int selectedCount = 0;
            if (allSelected) {
                this.selectedCount = videos.size();
                selectedCount = videos.size();
            } else {
                this.selectedCount = 0;
            }
            updateHideButtonText(selectedCount);
        });
        albumDialogBinding.btnHide.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            // With nothing picked, only a toast is shown.
            if (selectedCount > 0) {
                NativeAdCardBinding adCardBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                        R.layout.dialog_layout_delete_file, null, false);
                Dialog deleteDialog = new Dialog(activity, R.style.MyAlertDialog);
                deleteDialog.setContentView(adCardBinding.getRoot());
                deleteDialog.setCancelable(true);
                deleteDialog.show();
                // The ad area is hidden when ads are removed. Otherwise a loaded native ad fills
                // it, or loadNativeAd starts a new load if none is ready yet.
                if (!AppPreferences.isRemoveAds(activity)) {
                    if (nativeAd != null && nativeAd.isAdLoaded()) {
                        populateNativeAdView(nativeAd, adCardBinding);
                    } else {
                        loadNativeAd();
                    }
                } else {
                    adCardBinding.adSection.setVisibility(View.GONE);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Objects.requireNonNull(deleteDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    deleteDialog.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.dialog_back));
                }
                adCardBinding.tvTitle.setText(activity.getResources().getString(R.string.hide_videos_message));
                adCardBinding.cvNo.setOnClickListener(view -> {
                    playSound(R.raw.button_tap);
                    deleteDialog.dismiss();
                });
                // A tap outside the card dismisses the dialog; the null listener on layoutMain
                // makes the card clickable, so taps inside it do not reach rootLayout.
                adCardBinding.rootLayout.setOnClickListener(view -> deleteDialog.dismiss());
                adCardBinding.layoutMain.setOnClickListener(null);
                adCardBinding.cvYes.setOnClickListener(view -> {
                    playSound(R.raw.button_tap);
                    deleteDialog.dismiss();
                    albumDialogBinding.layoutLoading.setVisibility(View.VISIBLE);
                    // The move work is posted to the overlay's message queue instead of running
                    // inside the click handler, and the file copies themselves run on the UI
                    // thread.
                    albumDialogBinding.layoutLoading.post(() -> {
                        Vector<FolderItem> moveVideos = new Vector<>();
                        // The picked videos are gathered into a separate vector first, because
                        // hideVideos removes items from videos while it works.
                        for (FolderItem item : videos) {
                            if (item.isHidden())
                                moveVideos.add(item);
                        }
                        hideVideos(moveVideos, title);
                        // After the removals, the flags on the remaining items are cleared and the
                        // whole grid is refreshed.
                        for (int i = 0; i < videos.size(); i++) {
                            videos.get(i).setHidden(false);
                        }
                        videoAdapter.notifyDataSetChanged();
                        updateHideButtonText(0);
                        scanMovedFiles(activity);
                    });
                });
            } else {
                Toast.makeText(activity, "Please select video(s)!", Toast.LENGTH_SHORT).show();
            }
        });
        albumDialogBinding.fab.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            albumDialogBinding.rvAlbumImages.smoothScrollToPosition(0);
        });
    }

    @Override
    public void onBackPressed() {
        // The broadcast goes out only if this visit hid at least one video.
        if (hasChanges) {
            Intent intent = new Intent(refreshAction);
            sendBroadcast(intent);
        }
        super.onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        galleryBinding = DataBindingUtil.setContentView(this, R.layout.activity_gallery_videos);
        // activity is assigned before anything that reads it runs, because playSound, the adapters
        // and the ad loaders all use it.
        activity = GalleryVideosActivity.this;
        galleryBinding.toolbarLayout.tvHeaderTitle.setText("Gallery");
        galleryBinding.toolbarLayout.ivBack.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            onBackPressed();
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        galleryBinding.rvAlbum.setLayoutManager(layoutManager);
        albumAdapter = new GalleryAlbumAdapter(albums, activity);
        galleryBinding.rvAlbum.setAdapter(albumAdapter);
        galleryBinding.rvAlbum.addOnScrollListener(new GalleryVideosAlbumListScrollListener(this, layoutManager));
        galleryBinding.fab.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            galleryBinding.rvAlbum.smoothScrollToPosition(0);
        });
        // Settings and defaults are applied before fetchRemoteConfig, so getString returns the
        // values from remote_config until fetched values are activated.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettings(configSettings);
        remoteConfig.setDefaults(R.xml.remote_config);
        fetchRemoteConfig();
        // The album scan runs alongside the config fetch, and neither waits for the other.
        loadAlbums();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both banners are destroyed with the activity; the Facebook one exists only if it was
        // created in loadBannerAds.
        if (galleryBinding.adView != null)
            galleryBinding.adView.destroy();
        if (bannerAdView != null)
            bannerAdView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the AdMob banner in the layout is paused and resumed with the activity.
        if (galleryBinding.adView != null)
            galleryBinding.adView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (galleryBinding.adView != null)
            galleryBinding.adView.resume();
    }

    /**
     * Scans MediaStore on a background thread and only holds the activity weakly; once the
     * activity is gone, the scan and its result are dropped.
     */
    static class VideoAlbumLoader extends AsyncTask<Void, Void, Vector<FolderGroup>> {
        /**
         * albumNames mirrors the group paths in albums, so membership can be tested before the
         * groups are searched.
         */
        private Vector<FolderGroup> albums = new Vector();
        private Vector<String> albumNames = new Vector();
        private final WeakReference<GalleryVideosActivity> activityRef;
        /**
         * The loader's own list of matching files, separate from the activity's videos field.
         */
        private ArrayList<File> videos = new ArrayList<>();

        VideoAlbumLoader(GalleryVideosActivity context) {
            activityRef = new WeakReference<>(context);
        }

        @Override
        protected Vector<FolderGroup> doInBackground(Void... arg0) {
            GalleryVideosActivity activity = activityRef.get();
            // If the activity has already been collected, an empty result is returned without
            // querying.
            if (activity == null) return albums;
            String[] projection = {MediaStore.Video.Media.DATA};
            Cursor cursor = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
            // A null or empty cursor yields no albums.
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    int dataIndex = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
                    do {
                        try {
                            String path = cursor.getString(dataIndex);
                            File file = new File(path);
                            // Only names ending in one of these four extensions, in all-lowercase
                            // or all-uppercase, are kept, so a name ending in ".Mp4" is skipped. A
                            // row whose path read throws is logged and skipped.
                            if (file.getName().endsWith(".3gp") || file.getName().endsWith(".3GP")
                                    || file.getName().endsWith(".mkv") || file.getName().endsWith(".MKV")
                                    || file.getName().endsWith(".webm") || file.getName().endsWith(".WEBM")
                                    || file.getName().endsWith(".mp4") || file.getName().endsWith(".MP4"))
                                videos.add(file);
                        } catch (Exception e) {
                            Log.e("GetGalleryAlbums>>", Log.getStackTraceString(e));
                        }
                    } while (cursor.moveToNext());
                    if (videos.size() > 0) {
                        // Sorts newest first by lastModified.
                        Collections.sort(videos, (o1, o2) -> Long.compare(o2.lastModified(), o1.lastModified()));
                        // Group the videos by the name of their parent folder
                        for (int i = videos.size() - 1; i >= 0; i--) {
                            String parent = videos.get(i).getParentFile().getName();
                            String path = videos.get(i).getName();
                            FolderItem item = new FolderItem();
                            item.setName(parent);
                            item.setTitle(videos.get(i).getAbsolutePath());
                            // The loop walks from the oldest video to the newest, and position is
                            // the index in the newest-first list. A group's sortOrder is therefore
                            // the position of its oldest video, and its children run oldest first.
                            // Example: sorted [a in X, b in Y, c in X] gives group X with
                            // sortOrder 2 and children c then a, followed by group Y with
                            // sortOrder 1.
                            item.setPosition(i);
                            item.setPath(path);
                            // Groups are keyed by folder name only, so two folders with the same
                            // name in different places fall into one group.
                            if (albumNames.contains(parent)) {
                                for (FolderGroup folderGroup : albums) {
                                    if (folderGroup.getPath().equals(parent)) {
                                        folderGroup.getChildren().add(item);
                                        break;
                                    }
                                }
                            } else {
                                // A new group takes its path from the folder name and its name
                                // from the absolute path of its first video.
                                FolderGroup folderGroup = new FolderGroup();
                                folderGroup.setSortOrder(item.getPosition());
                                folderGroup.setPath(parent);
                                folderGroup.setName(item.getTitle());
                                folderGroup.getChildren().add(item);
                                albums.add(folderGroup);
                                albumNames.add(parent);
                            }
                        }
                    }
                }
            }
            // The cursor is closed whether or not any rows matched.
            if (cursor != null) cursor.close();
            return albums;
        }

        @Override
        protected void onPostExecute(Vector<FolderGroup> result) {
            GalleryVideosActivity activity = activityRef.get();
            // If the activity is gone, the result is dropped.
            if (activity == null) return;
            // Results are appended to the vector the adapter shares, and then the adapter is
            // notified.
            activity.albums.addAll(result);
            activity.albumAdapter.notifyDataSetChanged();
            activity.galleryBinding.pbLoading.setVisibility(View.GONE);
            // The empty-state view is shown when the scan found no matching videos.
            if (activity.albums.size() == 0) {
                activity.galleryBinding.layoutNoItems.setVisibility(View.VISIBLE);
            }
        }
    }
}
