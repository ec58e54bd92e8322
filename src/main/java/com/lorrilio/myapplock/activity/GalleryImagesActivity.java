/*
 * Shows the device's images grouped by folder and lets the user move chosen images from one folder
 * into a private album under the app's files directory. A background task queries the media store,
 * builds the folder groups and appends them to the list that the folder adapter shows.
 * showAlbumImagesDialog, given one folder's images, opens a grid in which choices are stored in
 * each item's hidden flag. Confirming moves the flagged files, records them through
 * AppPreferences, has the media scanner scan the moved paths and then reloads the folder list.
 * Banner, interstitial and native ads load after remote config is fetched, and a config value
 * picks the network; leaving after a move sends a refresh broadcast.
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
import com.lorrilio.myapplock.databinding.AlbumDetailBinding;
import com.lorrilio.myapplock.databinding.AlbumAltBaseBinding;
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

public class GalleryImagesActivity extends AppCompatActivity {
    AlbumAltBaseBinding galleryBinding;
    /**
     * Set to this in onCreate and used as the Context by the loaders and dialogs, so it must be
     * set before any of them runs.
     */
    Activity activity;
    GalleryAlbumAdapter albumAdapter;
    GalleryPicAdapter imageAdapter;
    /**
     * Shared with the folder list adapter; the scan task appends to it and reloadAlbums clears it,
     * and each change is followed by an adapter notification.
     */
    Vector<FolderGroup> albums = new Vector<>();
    AdView fbBannerAd;
    InterstitialAd fbInterstitialAd;
    AlbumDetailBinding albumDialogBinding;
    /**
     * Items of the folder shown in the dialog, replaced on each open and shared with the grid
     * adapter, so each removal here is followed by a notification to that adapter.
     */
    private Vector<FolderItem> images = new Vector<>();
    private NativeAd fbNativeAd;
    Dialog albumDialog;
    FirebaseRemoteConfig remoteConfig;
    /**
     * Paths waiting for a media scan, two per moved image: the source file and the album folder.
     * scanMovedFiles counts down on this list to know when every scan has finished.
     */
    ArrayList<String> pendingPaths = new ArrayList<>();

    private boolean allSelected = false;
    /**
     * Number of chosen images; the hide button opens the confirm dialog only when it is above
     * zero.
     */
    public int selectedCount = 0;
    AdView fbBannerAdDialog;
    InterstitialAd fbInterstitialAdDialog;
    /**
     * Set once a move records at least one entry, which makes onBackPressed send the refresh
     * broadcast.
     */
    private boolean hasMovedFiles = false;
    private String refreshAction = "com.lorrilio.myapplock.BR_REFRESH_HIDDEN_IMAGES";

    /**
     * Scan callback counters: fileCount counts finished scans and progressCount counts images, one
     * per two scans; both return to zero when the pending list empties.
     */
    int progressCount = 0, fileCount = 0;

    /**
     * Passes every pending path to the media scanner and shows progress in the dialog. Each image
     * added two paths, so totals and progress are halved: moving 3 images gives 6 paths, a total
     * of 3, and progress 1, 2 and 3 after the 2nd, 4th and 6th callback.
     */
    @SuppressLint("SetTextI18n")
    private void scanMovedFiles(Context context) {
        String[] moveFiles = new String[pendingPaths.size()];
        moveFiles = pendingPaths.toArray(moveFiles);

        albumDialogBinding.tvTotal.setText("" + pendingPaths.size() / 2);
        albumDialogBinding.progressMoved.setMax(pendingPaths.size() / 2);

        // Each view change in this callback is posted with runOnUiThread, because the scanner
        // reports on its own thread.
        MediaScannerConnection.scanFile(context, moveFiles, null, (path, uri) -> {
            // remove(Object) drops one matching entry, so an album folder path listed once per
            // image is removed once for each callback that reports it.
            pendingPaths.remove(path);
            fileCount++;
            if (fileCount % 2 == 0) {
                progressCount++;
                runOnUiThread(() -> {
                    albumDialogBinding.tvMoved.setText("" + progressCount);
                    albumDialogBinding.progressMoved.setProgress(progressCount);
                });
            }
            // When the last path is gone, the counters are reset for the next move, the overlay
            // and dialog close, and the folder list is rebuilt from a new scan.
            if (pendingPaths.size() == 0) {
                runOnUiThread(() -> {
                    progressCount = 0;
                    fileCount = 0;
                    albumDialogBinding.layoutLoading.setVisibility(View.GONE);
                    if (albumDialog != null)
                        albumDialog.dismiss();
                    reloadAlbums();
                });
            }
        });
    }

    /**
     * Fills the native ad layout inside the given confirm-dialog binding. Views registered earlier
     * for this ad are unregistered first, so one loaded ad can be bound again to a newly opened
     * dialog.
     */
    private void bindNativeAd(NativeAd nativeAd, NativeAdCardBinding smallNativeAdBinding) {
        nativeAd.unregisterView();
        smallNativeAdBinding.nativeAdContainer.setVisibility(View.VISIBLE);
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity)
                .inflate(R.layout.layout_native_ad, smallNativeAdBinding.nativeAdContainer,
                        false);
        smallNativeAdBinding.nativeAdContainer.addView(adView);

        LinearLayout nativeAdUnit = adView.findViewById(R.id.native_ad_unit);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The ad-choices container is cleared and this view put at index 0, so binding again
        // leaves only one of them.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, smallNativeAdBinding.nativeAdContainer);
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
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ?
                View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);

        nativeAdUnit.setVisibility(View.VISIBLE);
    }

    /**
     * Copies inputFile into outputDir under the same name and then deletes the source; a failed
     * delete is only logged, leaving the file in both places. An existing file of that name in
     * outputDir is truncated and overwritten. An IOException from opening or copying reaches the
     * caller before the delete is tried.
     */
    private void moveFile(File inputFile, File outputDir) throws IOException {
        try (FileChannel outputChannel = new FileOutputStream(new File(outputDir, inputFile.getName())).getChannel();
             FileChannel inputChannel = new FileInputStream(inputFile).getChannel()) {
            // The whole source is transferred starting at offset 0, so the source must not change
            // during the copy. One transfer may copy less than asked, so it repeats until done.
            long copied = 0;
            while (copied < inputChannel.size())
                copied += inputChannel.transferTo(copied, inputChannel.size() - copied, outputChannel);
            // The input is closed before the delete is tried; the later close by
            // try-with-resources has no effect on a channel that is already closed.
            inputChannel.close();
            if (inputFile.delete())
                Log.i("MoveFileDone>>>", inputFile.getName());
            else Log.i("MoveFileSkiped>>>", inputFile.getName());
        }
    }

    /**
     * Plays a raw sound resource only when the sound setting is on, and the player releases itself
     * once playback completes. Any exception, such as from a null player when create fails, is
     * printed and the sound is skipped.
     */
    private void playSound(int soundId) {
        if (AppPreferences.isSound(activity)) {
            MediaPlayer m = MediaPlayer.create(activity, soundId);
            try {
                if (m.isPlaying()) {
                    m.stop();
                    m.release();
                    m = MediaPlayer.create(activity, soundId);
                }
                m.start();
                m.setOnCompletionListener(MediaPlayer::release);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Moves each selected image into filesDir/albumName and builds one MediaEntry per moved file;
     * a failure on one image is logged and the loop goes on. selectedImages must be a different
     * list from images, because images loses each moved item during the loop. Each entry stores
     * albumName through setMimeType, the source folder through setDateAdded, the new path through
     * setUri and the item's file name through setThumbnailPath.
     */
    private void moveImagesToAlbum(Vector<FolderItem> selectedImages, String albumName) {
        ArrayList<MediaEntry> entries = new ArrayList<>();
        String name = "";
        int i = 0;
        for (FolderItem item : selectedImages) {
            try {
                File selectedFile = new File(item.getTitle());
                // The folder object is built for each image, but the directory is created only
                // when it does not yet exist.
                File albumFolder = new File(activity.getFilesDir().getAbsolutePath() + File.separator + albumName);
                if (!albumFolder.exists())
                    albumFolder.mkdir();
                // Both paths are queued before the move, so the scan later covers the source that
                // is about to disappear as well as the folder it moves to.
                pendingPaths.add(selectedFile.getAbsolutePath());
                pendingPaths.add(albumFolder.getAbsolutePath());
                moveFile(selectedFile, albumFolder);
                MediaEntry entry = new MediaEntry();
                entry.setMimeType(albumName);
                entry.setDateAdded(selectedFile.getParent());
                entry.setUri(albumFolder.getAbsolutePath() + File.separator + selectedFile.getName());
                entry.setThumbnailPath(item.getPath());
                entries.add(entry);
                // Keeps the last moved name, which ends the saved folder path below.
                name = selectedFile.getName();
                // The grid is told of the row the image held in the album's list.
                i = images.indexOf(item);
                images.remove(i);
                imageAdapter.notifyItemRemoved(i);
            } catch (Exception e) {
                Log.e("MoveFile>>>", Log.getStackTraceString(e));
            }
        }
        // Saves only when at least one image moved. Example: moving a.jpg and then b.jpg to Camera
        // saves two entries under the path filesDir/Camera/b.jpg, merged into the stored hidden
        // albums.
        if (entries.size() > 0) {
            MediaFolder mediaFolder = new MediaFolder();
            mediaFolder.setItems(entries);
            mediaFolder.setTitle(albumName);
            mediaFolder.setPath(activity.getFilesDir().getAbsolutePath() + File.separator + albumName + File.separator + name);
            AppPreferences.mergeHiddenAlbum(activity, mediaFolder);
            hasMovedFiles = true;
        }
    }

    /**
     * An AsyncTask can run only once, so every load builds a new task; its result is appended to
     * albums in onPostExecute.
     */
    private void loadAlbums() {
        ImageAlbumsTask task = new ImageAlbumsTask(this);
        task.execute();
    }

    /**
     * Asks the package manager for the named package; NameNotFoundException means it is not
     * installed.
     */
    private boolean isFacebookInstalled() {
        boolean facebook_app_installed;
        try {
            getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            facebook_app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            facebook_app_installed = false;
        }
        return facebook_app_installed;
    }

    /**
     * Picks the screen banner: the Facebook banner in banner_container when the config value
     * ad_network_al equals facebook ignoring case and the package is installed, otherwise the
     * Google Mobile Ads view from the layout. It reads remoteConfig, so it runs only after a fetch
     * succeeds.
     */
    private void loadBannerAd() {
        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            fbBannerAd = new AdView(activity, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);

            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(fbBannerAd);
            fbBannerAd.loadAd();
            fbBannerAd.setAdListener(new GalleryImagesBannerListener(this, adContainer));
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            galleryBinding.adView.loadAd(adRequest);
            galleryBinding.adView.setAdListener(new GalleryImagesAdCallback(this));
        }
    }

    /**
     * Makes the same choice as loadBannerAd for the album dialog. The caller ignores any exception
     * thrown here, so a banner failure never stops the dialog from opening.
     */
    private void loadBannerAdDialog() {
        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            fbBannerAdDialog = new AdView(activity, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);

            LinearLayout adContainer = findViewById(R.id.banner_container_d);
            adContainer.addView(fbBannerAdDialog);
            fbBannerAdDialog.loadAd();
            fbBannerAdDialog.setAdListener(new GalleryImagesBannerLoadListener(this, adContainer));
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            albumDialogBinding.adView.loadAd(adRequest);
            albumDialogBinding.adView.setAdListener(new GalleryImagesVisibilityAdCallback(this));
        }
    }

    /**
     * Loads the screen interstitial from the network chosen as for the banner; an error while
     * setting the Facebook listener is printed and logged to Crashlytics, not thrown.
     */
    private void loadInterstitialAd() {
        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            fbInterstitialAd = new InterstitialAd(activity, getResources().getString(R.string.fb_interstitial_id));
            fbInterstitialAd.loadAd();
            try {
                fbInterstitialAd.setAdListener(new GalleryImagesInterstitialListener(this));
            } catch (Exception e) {
                e.printStackTrace();
                Crashlytics.log("FBAd>>>" + e.getMessage());
            }
        } else {
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(getString(R.string.intestitial_ad_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            adMobInterstitial.setAdListener(new GalleryImagesTimedInterstitial(this));
            adMobInterstitial.loadAd(adRequest);
        }
    }

    /**
     * Dialog counterpart of loadInterstitialAd; it uses its own fields, so the screen ad and the
     * dialog ad do not replace each other.
     */
    private void loadInterstitialAdDialog() {
        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            fbInterstitialAdDialog = new InterstitialAd(activity, getResources().getString(R.string.fb_interstitial_id));
            fbInterstitialAdDialog.loadAd();
            try {
                fbInterstitialAdDialog.setAdListener(new GalleryImagesShowInterstitialListener(this));
            } catch (Exception e) {
                e.printStackTrace();
                Crashlytics.log("FBAd>>>" + e.getMessage());
            }
        } else {
            adMobInterstitialDialog = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitialDialog.setAdUnitId(getString(R.string.intestitial_ad_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            adMobInterstitialDialog.setAdListener(new GalleryImagesTimedAdCallback(this));
            adMobInterstitialDialog.loadAd(adRequest);
        }
    }

    /**
     * Google Mobile Ads interstitials for the screen and the dialog, set only when the config does
     * not pick Facebook or the package is missing.
     */
    com.google.android.gms.ads.InterstitialAd adMobInterstitial, adMobInterstitialDialog;

    /**
     * Loads the Facebook native ad for the confirm dialog. Unlike the other loaders it does not
     * read the remote config, and it loads nothing when the package is missing.
     */
    private void loadNativeAd() {
        if (isFacebookInstalled()) {
            fbNativeAd = new NativeAd(activity, activity.getResources().getString(R.string.fb_native_id));
            fbNativeAd.setAdListener(new GalleryImagesNativeAdListener(this));
            fbNativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        }
    }

    /**
     * Clears the list and notifies the adapter before rescanning, so the old groups disappear and
     * the spinner shows while the task runs.
     */
    private void reloadAlbums() {
        albums.clear();
        albumAdapter.notifyDataSetChanged();
        galleryBinding.pbLoading.setVisibility(View.VISIBLE);
        loadAlbums();
    }

    /**
     * Fetches config with a 3600-second cache expiry; ads load only after a successful fetch, so a
     * failed fetch leaves the screen without ads. The listener is bound to this activity, so it is
     * removed when the activity stops.
     */
    private void loadRemoteConfig() {
        remoteConfig.fetch(3600L).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                remoteConfig.activateFetched();
                loadBannerAd();
                loadInterstitialAd();
                loadNativeAd();
            }
        });
    }

    /**
     * Shows the count on the hide button: 3 gives Hide (3), while 0 gives Hide. It does nothing
     * before a dialog binding exists.
     */
    @SuppressLint("SetTextI18n")
    public void updateHideButtonText(int selectedCount) {
        if (albumDialogBinding != null) {
            if (selectedCount > 0)
                albumDialogBinding.btnHide.setText("Hide (" + selectedCount + ")");
            else albumDialogBinding.btnHide.setText("Hide");
        }
    }

    /**
     * Opens a full-screen dialog with a two-column grid of one folder's images, using a new
     * binding each time. Choices are stored in each item's hidden flag. The vector is kept by
     * reference, so items moved out are also gone from the caller's vector.
     */
    public void showAlbumImagesDialog(Vector<FolderItem> images, String albumName) {
        albumDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_album_images, null, false);
        albumDialog = new Dialog(activity, R.style.MyAlertDialog);
        albumDialog.setCancelable(true);
        albumDialog.setContentView(albumDialogBinding.getRoot());
        albumDialog.show();
        loadInterstitialAdDialog();
        // The status bar colour can be set only from Lollipop onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Objects.requireNonNull(albumDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            albumDialog.getWindow().setStatusBarColor(Color.WHITE);
        }
        try {
            loadBannerAdDialog();
        } catch (Exception ignored) {
        }
        this.images = images;
        // However the dialog closes, including after a move, its ad views are destroyed and every
        // choice and count is reset, so a reopened folder starts with nothing chosen.
        albumDialog.setOnDismissListener(dialogInterface -> {
            if (albumDialogBinding.adView != null)
                albumDialogBinding.adView.destroy();
            if (fbBannerAdDialog != null) {
                fbBannerAdDialog.destroy();
            }
            for (int i = 0; i < this.images.size(); i++) {
                this.images.get(i).setHidden(false);
            }
            allSelected = false;
            selectedCount = 0;
            updateHideButtonText(0);
        });

        albumDialogBinding.tvAppTitle.setText(albumName);

        albumDialogBinding.ibBack.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            albumDialog.dismiss();
        });

        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        albumDialogBinding.rvAlbumImages.setLayoutManager(layoutManager);
        imageAdapter = new GalleryPicAdapter(this.images, activity);
        albumDialogBinding.rvAlbumImages.setAdapter(imageAdapter);
        // A null listener still makes the overlay clickable, so taps during a move are consumed
        // here and do not reach the grid.
        albumDialogBinding.layoutLoading.setOnClickListener(null);
        albumDialogBinding.rvAlbumImages.addOnScrollListener(new GalleryImagesScrollListener(this, layoutManager));
        albumDialogBinding.btnSelectAll.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            // The count follows the toggle: selecting all in a folder of 12 sets the count to 12
            // and shows Hide (12), and toggling again returns it to 0.
            allSelected = !allSelected;
            imageAdapter.setAllSelected(allSelected);
            if (allSelected) {
                selectedCount = this.images.size();
                updateHideButtonText(images.size());
            } else {
                selectedCount = 0;
                updateHideButtonText(0);
            }
        });
        albumDialogBinding.btnHide.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            // The confirm dialog opens only when at least one image is chosen; otherwise a toast
            // asks for a choice.
            if (selectedCount > 0) {
                NativeAdCardBinding deleteDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_delete_file, null, false);
                Dialog deleteDialog = new Dialog(activity, R.style.MyAlertDialog);
                deleteDialog.setContentView(deleteDialogBinding.getRoot());
                deleteDialog.setCancelable(true);
                deleteDialog.show();
                // Binds the native ad if it has already loaded, or else starts a load that this
                // dialog does not wait for. The remove-ads setting hides the ad section instead.
                if (!AppPreferences.isRemoveAds(activity)) {
                    if (fbNativeAd != null && fbNativeAd.isAdLoaded())
                        bindNativeAd(fbNativeAd, deleteDialogBinding);
                    else loadNativeAd();
                } else deleteDialogBinding.adSection.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Objects.requireNonNull(deleteDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    deleteDialog.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.dialog_back));
                }
                deleteDialogBinding.tvTitle.setText(activity.getResources().getString(R.string.hide_images_message));
                deleteDialogBinding.cvNo.setOnClickListener(v1 -> {
                    playSound(R.raw.button_tap);
                    deleteDialog.dismiss();
                });
                // A tap outside the card dismisses; the null listener on layoutMain makes taps
                // inside the card stop there.
                deleteDialogBinding.rootLayout.setOnClickListener(v1 -> deleteDialog.dismiss());
                deleteDialogBinding.layoutMain.setOnClickListener(null);
                deleteDialogBinding.cvYes.setOnClickListener(v1 -> {
                    playSound(R.raw.button_tap);
                    deleteDialog.dismiss();
                    albumDialogBinding.layoutLoading.setVisibility(View.VISIBLE);
                    // Posting lets the loading overlay draw before the file moves, which run on
                    // the main thread inside the posted block.
                    albumDialogBinding.layoutLoading.post(() -> {
                        Vector<FolderItem> selectedImages = new Vector<>();
                        // Chosen items are first copied into a new vector, because
                        // moveImagesToAlbum removes items from this.images while it loops.
                        for (FolderItem image : this.images) {
                            if (image.isHidden())
                                selectedImages.add(image);
                        }
                        moveImagesToAlbum(selectedImages, albumName);
                        // Flags on the images that stayed are cleared and the grid is refreshed
                        // before the scan starts.
                        for (int i = 0; i < this.images.size(); i++) {
                            this.images.get(i).setHidden(false);
                        }
                        imageAdapter.notifyDataSetChanged();
                        updateHideButtonText(0);
                        scanMovedFiles(activity);
                    });
                });
            } else {
                Toast.makeText(activity, "Please select image(s)!", Toast.LENGTH_SHORT).show();
            }
        });
        albumDialogBinding.fab.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            albumDialogBinding.rvAlbumImages.smoothScrollToPosition(0);
        });
    }

    @Override
    public void onBackPressed() {
        // Sends the refresh action only if this visit moved files.
        if (hasMovedFiles) {
            Intent localIntent = new Intent(refreshAction);
            sendBroadcast(localIntent);
        }
        super.onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        galleryBinding = DataBindingUtil.setContentView(this, R.layout.activity_gallery_images);
        // Set before any loader runs, because the loaders use it as their Context.
        activity = this;

        galleryBinding.toolbarLayout.tvHeaderTitle.setText("Gallery");
        galleryBinding.toolbarLayout.ivBack.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            onBackPressed();
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        galleryBinding.rvAlbum.setLayoutManager(layoutManager);
        albumAdapter = new GalleryAlbumAdapter(albums, activity);
        galleryBinding.rvAlbum.setAdapter(albumAdapter);
        galleryBinding.rvAlbum.addOnScrollListener(new GalleryImagesLinearScrollListener(this, layoutManager));

        galleryBinding.fab.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            galleryBinding.rvAlbum.smoothScrollToPosition(0);
        });

        // The album scan starts before remote config is set up; ads wait for the fetch in
        // loadRemoteConfig.
        loadAlbums();

        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettings(remoteConfigSettings);
        // Defaults from the XML resource answer config reads until a fetched value is activated.
        remoteConfig.setDefaults(R.xml.remote_config);
        loadRemoteConfig();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the screen banners are destroyed here; the dialog banners are destroyed when the
        // dialog closes.
        if (galleryBinding.adView != null) galleryBinding.adView.destroy();
        if (fbBannerAd != null) fbBannerAd.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes the pause and resume lifecycle calls on to the Google Mobile Ads banner.
        if (galleryBinding.adView != null) galleryBinding.adView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (galleryBinding.adView != null) galleryBinding.adView.resume();
    }

    /**
     * Scans the media store for images on a background thread and groups them by the name of their
     * parent folder. It holds only a weak reference, so a pending scan does not keep the activity
     * alive; once the activity is gone, the scan and its result are dropped.
     */
    static class ImageAlbumsTask extends AsyncTask<Void, Void, Vector<FolderGroup>> {
        /**
         * Result groups, one per parent folder name, ordered by when each folder's oldest image is
         * reached.
         */
        private Vector<FolderGroup> albums = new Vector<>();
        /**
         * Folder names already grouped; a match means the image joins an existing group.
         */
        private Vector<String> albumNames = new Vector<>();
        private final WeakReference<GalleryImagesActivity> activityRef;
        private ArrayList<File> imageFiles = new ArrayList<>();

        ImageAlbumsTask(GalleryImagesActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        protected Vector<FolderGroup> doInBackground(Void... params) {
            GalleryImagesActivity context = activityRef.get();
            // If the activity is gone, an empty result is returned, and onPostExecute drops it
            // anyway.
            if (context == null) return albums;
            String columns[] = new String[]{MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.DATA, MediaStore.Images.Thumbnails._ID};
            Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null, null);
            // A null or empty cursor gives an empty result; a non-null cursor is closed before
            // returning.
            if ((cursor != null) && (cursor.getCount() > 0)) {
                if (cursor.moveToFirst()) {
                    int indexData = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    cursor.getColumnIndex(MediaStore.Images.Media._COUNT);
                    do {
                        try {
                            String path = cursor.getString(indexData);
                            File file = new File(path);
                            // Keeps only names that end in these exact extensions, all lower or
                            // all upper case, so photo.Jpg is skipped. A row that throws, such as
                            // one with a null path, is logged and skipped.
                            if (file.getName().endsWith(".jpeg") || file.getName().endsWith(".JPEG")
                                    || file.getName().endsWith(".png") || file.getName().endsWith(".PNG")
                                    || file.getName().endsWith(".gif") || file.getName().endsWith(".GIF")
                                    || file.getName().endsWith(".webp") || file.getName().endsWith(".WEBP")
                                    || file.getName().endsWith(".bmp") || file.getName().endsWith(".BMP")
                                    || file.getName().endsWith(".jpg") || file.getName().endsWith(".JPG"))
                                imageFiles.add(file);
                        } catch (Exception e) {
                            Log.e("GetImageAlbums>>", Log.getStackTraceString(e));
                        }
                    } while (cursor.moveToNext());
                    if (imageFiles.size() > 0) {
                        // Sorts newest first by last-modified time, then walks from the end so
                        // images are grouped oldest first. Example: sorted [c in A, b in B, a in
                        // A] gives group A with order 2 and children [a, c], then group B with
                        // order 1, and A comes first.
                        Collections.sort(imageFiles, (o1, o2) -> Long.compare(o2.lastModified(), o1.lastModified()));
                        for (int i = imageFiles.size() - 1; i >= 0; i--) {
                            // Groups by the parent folder's name alone, so folders with the same
                            // name in different places share one group.
                            String albumTitle = imageFiles.get(i).getParentFile().getName();
                            String path = imageFiles.get(i).getName();
                            FolderItem item = new FolderItem();
                            item.setName(albumTitle);
                            item.setTitle(imageFiles.get(i).getAbsolutePath());
                            item.setPosition(i);
                            item.setPath(path);
                            if (albumNames.contains(albumTitle)) {
                                for (FolderGroup group : albums) {
                                    if (group.getPath().equals(albumTitle)) {
                                        group.getChildren().add(item);
                                        break;
                                    }
                                }
                            } else {
                                // A new group takes the image's sort position, the absolute path
                                // of its first (oldest) image as its name, and the folder name as
                                // its path.
                                FolderGroup group = new FolderGroup();
                                group.setSortOrder(item.getPosition());
                                group.setPath(albumTitle);
                                group.setName(item.getTitle());
                                group.getChildren().add(item);
                                albums.add(group);
                                albumNames.add(albumTitle);
                            }
                        }
                    }
                }
            }
            if (cursor != null) cursor.close();
            return albums;
        }

        @Override
        protected void onPostExecute(Vector<FolderGroup> groups) {
            GalleryImagesActivity context = activityRef.get();
            if (context == null) return;
            context.albums.addAll(groups);
            context.albumAdapter.notifyDataSetChanged();
            context.galleryBinding.pbLoading.setVisibility(View.GONE);
            if (context.albums.size() == 0)
                context.galleryBinding.layoutNoItems.setVisibility(View.VISIBLE);
        }
    }
}
