/*
 * Shows the images of one hidden album in a two-column grid and lets the user select, preview,
 * unhide or delete them. The album arrives as JSON in the launching Intent and is decoded into
 * `images`, one list that the grid adapter, the preview adapter and every file operation read and
 * change in place. Unhide and delete act only on entries whose locked flag is set. Unhiding copies
 * each such file into the directory held by its `getDateAdded` value, deletes the source, writes
 * the smaller album back through AppPreferences, and then runs the media scanner over the queued
 * paths while an overlay shows progress. Any change makes the back action send a refresh
 * broadcast, and ads load only after remote config has been fetched.
 */
package com.lorrilio.myapplock.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.crashlytics.android.Crashlytics;
import com.lorrilio.myapplock.adapter.HiddenPicAdapter;
import com.lorrilio.myapplock.adapter.PreviewImagesAdapter;
import com.lorrilio.myapplock.databinding.NativeAdCardBinding;
import com.lorrilio.myapplock.databinding.PreviewBaseBinding;
import com.lorrilio.myapplock.databinding.PhotoGridBaseBinding;
import com.lorrilio.myapplock.model.MediaEntry;
import com.lorrilio.myapplock.model.MediaFolder;
import com.lorrilio.myapplock.recyclerViewPager.ViewPagerLayoutManager;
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
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HiddenImagesActivity extends AppCompatActivity {

    /**
     * Binding of the activity layout: grid, loading overlay, progress views and the AdMob banner.
     */
    PhotoGridBaseBinding binding;
    /**
     * Binding of the preview dialog. It is replaced on each `showPreviewDialog` call and read by
     * the preview banner loader and the dismiss listener.
     */
    PreviewBaseBinding dialogBinding;
    Activity activity;
    /**
     * Both adapters wrap the same `images` list, so a removal must be followed by a notify on each
     * adapter that exists.
     */
    HiddenPicAdapter gridAdapter;
    PreviewImagesAdapter previewAdapter;
    /**
     * The preview dialog. The hide and delete handlers declare a local `dialog` of their own, so
     * this field always refers to the last preview dialog, which `deleteImageAt` dismisses.
     */
    Dialog dialog;
    /**
     * Live album contents. Entries are removed in place as files are moved or deleted, and the
     * stored album is rewritten from this list afterwards.
     */
    ArrayList<MediaEntry> images = new ArrayList<>();
    /**
     * Paths queued for the media scanner: the source and destination of each moved file and the
     * path of each deleted one. `scanMedia` drains it.
     */
    ArrayList<String> pendingScanPaths = new ArrayList<>();
    private String albumName = "";
    /**
     * Once true, leaving the screen sends the refresh broadcast.
     */
    public boolean changed = false;
    public boolean selectAll = false;
    public boolean selectionMode = false;
    /**
     * Hide and delete do nothing but show a toast while this is 0. In this class it is set only by
     * select-all and reset to 0 after each action or when selection mode ends.
     */
    public int selectedCount = 0;
    private String refreshAction = "com.lorrilio.myapplock.BR_REFRESH_HIDDEN_IMAGES";
    /**
     * Matched in `onRequestPermissionsResult` to tell this storage request apart from others.
     */
    private int requestCode = 1;
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Progress counters for `scanMedia`. They are reset once a scan run has finished, so each
     * unhide run on the same screen counts from zero.
     */
    int progressCount = 0, scanCount = 0;

    /**
     * Facebook banners for the grid and the preview dialog. AdMob banners live in the layout
     * bindings instead.
     */
    AdView bannerAdView;
    AdView previewBannerAdView;
    /**
     * Separate interstitial fields for the grid and the preview, so loading one does not replace
     * the other.
     */
    com.google.android.gms.ads.InterstitialAd interstitialAdMob;
    com.google.android.gms.ads.InterstitialAd previewInterstitialAdMob;
    InterstitialAd interstitialAd;
    InterstitialAd previewInterstitialAd;
    FirebaseRemoteConfig remoteConfig;
    /**
     * Native ad for the delete dialog. `unhideNativeAd` serves the unhide dialog, so each dialog
     * has its own loaded ad.
     */
    private NativeAd nativeAd;
    private NativeAd unhideNativeAd;

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hidden_images);
        activity = this;

        // The Type returned here is what Gson rebuilds the album JSON into, so `images` gets the
        // generic list type.
        Type type = new HiddenImagesTypeToken(this).getType();

        // Both extras are expected from the launching Intent: the title and the album's entries as
        // JSON.
        albumName = getIntent().getStringExtra("AlbumName");
        images = new Gson().fromJson(getIntent().getStringExtra("HiddenAlbumImages"), type);

        // Setting even a null listener makes the overlay clickable, so while it is visible it
        // absorbs taps and the grid underneath cannot be used.
        binding.layoutLoading.setOnClickListener(null);
        binding.tvTitle.setText(albumName);
        binding.ivBack.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            onBackPressed();
        });

        // Two columns per row.
        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        binding.rvAlbumImages.setLayoutManager(manager);
        gridAdapter = new HiddenPicAdapter(images, activity);
        binding.rvAlbumImages.setAdapter(gridAdapter);

        binding.rvAlbumImages.addOnScrollListener(new HiddenImagesScrollListener(this, manager));

        binding.ivEditMode.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            // Entering selection mode shows the options bar. Leaving it clears every selection and
            // resets the count, so no stale selection survives into normal mode.
            selectionMode = !selectionMode;
            gridAdapter.setSelectionMode(selectionMode);
            binding.ivEditMode.setImageResource(selectionMode ? R.drawable.ic_normal_mode : R.drawable.ic_edit_mode);
            binding.llOptions.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
            if (!selectionMode) {
                selectedCount = 0;
                gridAdapter.setAllSelected(false);
            }
        });

        binding.btnSelectAll.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            if (selectionMode) {
                // Toggles between all and none. With 5 images, the first tap sets `selectedCount`
                // to 5 and the next sets it to 0.
                selectAll = !selectAll;
                gridAdapter.setAllSelected(selectAll);
                selectedCount = selectAll ? images.size() : 0;
            }
        });

        binding.btnHide.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            // Storage permissions are checked first. If they are missing, a request is made, and a
            // full grant clicks this button again from `onRequestPermissionsResult`.
            if (hasPermissions(activity, permissions)) {
                if (selectedCount > 0) {
                    // The delete dialog layout is reused. Its title is replaced with the unhide
                    // message below.
                    NativeAdCardBinding deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                            R.layout.dialog_layout_delete_file, null, false);

                    Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);
                    dialog.setContentView(deleteBinding.getRoot());
                    dialog.setCancelable(true);
                    dialog.show();
                    // If the unhide ad has already loaded, it is bound into this dialog. Otherwise
                    // a load starts, and this dialog is shown without an ad. With ads removed, the
                    // ad section is hidden.
                    if (!AppPreferences.isRemoveAds(activity)) {
                        if (unhideNativeAd != null && unhideNativeAd.isAdLoaded()) {
                            bindUnhideNativeAdToDialog(unhideNativeAd, deleteBinding);
                        } else {
                            loadUnhideNativeAd();
                        }
                    } else {
                        deleteBinding.adSection.setVisibility(View.GONE);
                    }

                    deleteBinding.tvTitle.setText(activity.getResources().getString(R.string.unhide_file_message));

                    deleteBinding.cvNo.setOnClickListener(view -> {
                        playSound(R.raw.button_tap);
                        dialog.dismiss();
                    });

                    // Tapping outside the card dismisses the dialog. The null listener on
                    // `layoutMain` below makes the card consume its own taps, so they do not
                    // reach `rootLayout` and close it.
                    deleteBinding.rootLayout.setOnClickListener(view -> dialog.dismiss());

                    deleteBinding.layoutMain.setOnClickListener(null);

                    deleteBinding.cvYes.setOnClickListener(view -> {
                        playSound(R.raw.button_tap);
                        dialog.dismiss();
                        // The overlay is shown first and the work is posted behind the current
                        // event, so the overlay can be drawn before the file copies run on the
                        // main thread.
                        binding.layoutLoading.setVisibility(View.VISIBLE);
                        binding.layoutLoading.post(() -> {
                            binding.tvProgressTitle.setText("UnHiding...");
                            moveImagesToAlbum(images, albumName);
                            changed = true;
                            selectedCount = 0;
                            // Scanning starts after the move has queued its paths. The overlay is
                            // hidden by the last scan callback, not here.
                            scanMedia(activity);
                        });
                    });
                } else {
                    Toast.makeText(activity, "Please select image(s)!", Toast.LENGTH_SHORT).show();
                }
            } else {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
            }
        });

        binding.btnDelete.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            if (selectedCount > 0) {
                NativeAdCardBinding deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                        R.layout.dialog_layout_delete_file, null, false);

                Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);
                dialog.setContentView(deleteBinding.getRoot());

                dialog.setCancelable(true);
                dialog.show();
                if (!AppPreferences.isRemoveAds(activity)) {
                    if (nativeAd != null && nativeAd.isAdLoaded()) {
                        bindNativeAdToDialog(nativeAd, deleteBinding);
                    } else {
                        loadNativeAd();
                    }
                } else {
                    deleteBinding.adSection.setVisibility(View.GONE);
                }

                deleteBinding.cvNo.setOnClickListener(view -> {
                    playSound(R.raw.button_tap);
                    dialog.dismiss();
                });
                deleteBinding.rootLayout.setOnClickListener(view -> dialog.dismiss());

                deleteBinding.layoutMain.setOnClickListener(null);

                deleteBinding.cvYes.setOnClickListener(view -> {
                    playSound(R.raw.button_tap);
                    dialog.dismiss();
                    // Files are removed at once and no scan or overlay follows. If the album is
                    // now empty, the screen closes.
                    deleteSelectedImages();
                    changed = true;
                    selectedCount = 0;
                    if (images.size() == 0) {
                        onBackPressed();
                    }
                });

            } else {
                Toast.makeText(activity, "Please select image(s)!", Toast.LENGTH_SHORT).show();
            }
        });

        binding.fab.setOnClickListener((v) -> {
            playSound(R.raw.button_tap);
            // Scrolls the grid back to its first item.
            binding.rvAlbumImages.smoothScrollToPosition(0);
        });

        // Values in the XML defaults apply until a fetch succeeds. The fetch result decides which
        // ad network is used.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings =
                new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettings(configSettings);
        remoteConfig.setDefaults(R.xml.remote_config);
        fetchRemoteConfig();
    }

    /**
     * Deletes the file at `index` and updates both adapters and the stored album. Before the album
     * can become empty through this call, the preview dialog must have been created, because that
     * case dismisses it.
     */
    public void deleteImageAt(int index) {
        new File(images.get(index).getUri()).delete();
        images.remove(index);
        gridAdapter.notifyItemRemoved(index);
        if (previewAdapter != null) {
            previewAdapter.notifyDataSetChanged();
        }
        MediaFolder folder = new MediaFolder();
        folder.setItems(images);
        folder.setTitle(albumName);
        if (images.size() > 0) {
            // The album's path is taken from the last remaining entry. An empty album keeps no
            // path.
            folder.setPath(images.get(images.size() - 1).getUri());
        }
        AppPreferences.updateHiddenAlbum(activity, folder);
        changed = true;
        if (images.size() == 0) {
            dialog.dismiss();
            onBackPressed();
        }
    }

    /**
     * Unhides the locked entries of the given list, using the same move and scan steps as the
     * unhide button, but without showing the overlay first.
     */
    public void onImagesUnhidden(ArrayList<MediaEntry> unhiddenImages) {
        moveImagesToAlbum(unhiddenImages, albumName);
        if (previewAdapter != null) {
            previewAdapter.notifyDataSetChanged();
        }
        changed = true;
        scanMedia(activity);
    }

    /**
     * Opens a full-screen pager over the album at `position`, together with its own interstitial
     * and banner ads.
     */
    public void showPreviewDialog(int position) {
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_layout_preview_hidden_images, null, false);
        dialog = new Dialog(activity, R.style.MyAlertDialog);
        dialog.setCancelable(true);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.show();
        loadPreviewInterstitialAd();
        // Gives the dialog window a white status bar from API 21 upward, where the window can draw
        // the system bar background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Objects.requireNonNull(dialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().setStatusBarColor(Color.WHITE);
        }
        // Banners are destroyed on dismiss, because every opening of the preview creates new ones.
        dialog.setOnDismissListener(dialog -> {
            if (dialogBinding.adView != null) {
                dialogBinding.adView.destroy();
            }
            if (previewBannerAdView != null) {
                previewBannerAdView.destroy();
            }
        });
        // Any exception while loading the preview banner is swallowed, so the dialog still opens
        // without it.
        try {
            loadPreviewBannerAd();
        } catch (Exception e) {
        }
        dialogBinding.toolbarLayout.ivBack.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            dialog.dismiss();
        });

        dialogBinding.toolbarLayout.tvHeaderTitle.setText(albumName);
        // The pager shares `images` with the grid, so removals made elsewhere show up after a
        // notify.
        previewAdapter = new PreviewImagesAdapter(images, activity);
        ViewPagerLayoutManager manager = new ViewPagerLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        dialogBinding.rvPreview.setLayoutManager(manager);
        dialogBinding.rvPreview.setAdapter(previewAdapter);
        // Jumps straight to the tapped image without animating through the earlier ones.
        dialogBinding.rvPreview.scrollToPosition(position);
    }

    /**
     * Moves each locked entry's file into the directory from the entry's `getDateAdded` value,
     * drops those entries from `entries`, and saves what remains as the album named `title`. An
     * entry whose move throws is logged and stays in the list.
     */
    private void moveImagesToAlbum(ArrayList<MediaEntry> entries, String title) {
        ArrayList<MediaEntry> lockedEntries = new ArrayList<>();

        for (MediaEntry entry : entries) {
            if (entry.isLocked()) {
                try {
                    File inFile = new File(entry.getUri());
                    File newDir = new File(entry.getDateAdded());
                    // Creates the destination directory, including any missing parents.
                    if (!newDir.exists()) {
                        newDir.mkdirs();
                    }
                    // The source path is queued before the copy. `moveFile` queues the destination
                    // only after the copy succeeds.
                    pendingScanPaths.add(inFile.getAbsolutePath());
                    moveFile(inFile, newDir);

                    lockedEntries.add(entry);
                } catch (Exception e) {
                    Log.e("MoveFile>>>", Log.getStackTraceString(e));
                }
            }
        }
        // Entries are removed after the loop, because removing them while the for-each is running
        // would throw ConcurrentModificationException.
        entries.removeAll(lockedEntries);
        gridAdapter.notifyDataSetChanged();

        Log.i("DeletedFiles>>>", String.valueOf(entries.size()));

        MediaFolder folder = new MediaFolder();
        folder.setItems(entries);
        folder.setTitle(title);
        if (entries.size() > 0) {
            folder.setPath(entries.get(entries.size() - 1).getUri());
        }
        // The stored album is rewritten from the entries still hidden.
        AppPreferences.updateHiddenAlbum(activity, folder);

        // Clears the flag on every remaining entry of `images`, so nothing stays selected after an
        // unhide.
        for (int i = 0; i < images.size(); i++) {
            images.get(i).setLocked(false);
        }

        gridAdapter.notifyDataSetChanged();
    }

    // Every moved file is scanned at its old and its new path, so two scans count as one file.
    @SuppressLint("SetTextI18n")
    private void scanMedia(Context context) {
        // Copies the queue into an array. The callback below removes paths from the live list as
        // their scans finish.
        String[] files = new String[pendingScanPaths.size()];
        files = pendingScanPaths.toArray(files);
        // For 3 moved files, 6 paths are queued, so the total and the progress maximum are both 3.
        binding.tvTotal.setText("" + pendingScanPaths.size() / 2);
        binding.progressMoved.setMax(pendingScanPaths.size() / 2);
        // The completion listener may run off the main thread, so view changes go through
        // runOnUiThread.
        MediaScannerConnection.scanFile(context, files, null,
                (path, uri) -> {
                    pendingScanPaths.remove(path);
                    scanCount++;
                    // In the 3-file case, callbacks 2, 4 and 6 raise the shown count to 1, 2 and
                    // 3.
                    if (scanCount % 2 == 0) {
                        progressCount++;
                        runOnUiThread(() -> {
                            binding.tvMoved.setText("" + progressCount);
                            binding.progressMoved.setProgress(progressCount);
                        });
                    }
                    // The last finished scan resets the counters and hides the overlay. If no
                    // images remain, it also leaves the screen.
                    if (pendingScanPaths.size() == 0) {
                        runOnUiThread(() -> {
                            progressCount = 0;
                            scanCount = 0;
                            binding.layoutLoading.setVisibility(View.GONE);
                            if (images.size() == 0) {
                                onBackPressed();
                            }
                        });
                    }
                });
    }

    /**
     * Returns false as soon as one permission is not granted. Below API 23, or with a null context
     * or array, it returns true without checking.
     */
    private boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Sends the refresh action only if something changed, so any receiver of that action
        // reloads only when it needs to.
        if (changed) sendBroadcast(new Intent(refreshAction));
        super.onBackPressed();
    }

    /**
     * Copies `in` into directory `out` under the same file name, then deletes the source. The
     * destination path is recorded only after the copy has completed. A failed delete is logged,
     * not thrown, so the caller still treats the file as moved. One transfer may copy less than
     * asked, so it repeats until the whole file is copied.
     */
    private void moveFile(File in, File out) throws IOException {
        // The destination keeps the source's file name inside `out`, and an existing file of that
        // name is overwritten.
        File dest = new File(out, in.getName());
        try (FileChannel outputChannel = new FileOutputStream(dest).getChannel();
             FileChannel inputChannel = new FileInputStream(in).getChannel()) {
            long copied = 0;
            // For a 10 MB file whose first transfer moves only 4 MB, the next call starts at
            // offset 4 MB and asks for the remaining 6 MB.
            while (copied < inputChannel.size())
                copied += inputChannel.transferTo(copied, inputChannel.size() - copied, outputChannel);
            // The source channel is closed before the delete. Closing it again when the try block
            // ends has no effect.
            inputChannel.close();
            pendingScanPaths.add(dest.getAbsolutePath());
            if (in.delete()) Log.i("MoveFileDone>>>", in.getName());
            else Log.i("MoveFileSkiped>>>", in.getName());
        }
    }

    /**
     * Plays a short sound only when sound is enabled in preferences. Each call creates its own
     * MediaPlayer.
     */
    private void playSound(int resId) {
        if (AppPreferences.isSound(activity)) {
            MediaPlayer mediaPlayer = MediaPlayer.create(activity, resId);
            // MediaPlayer.create returns null when it fails. The resulting exception is caught
            // here, so a missing sound only prints a stack trace.
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(activity, resId);
                }
                mediaPlayer.start();
                // Each player releases itself when playback ends, so repeated taps do not hold
                // players open.
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes the file of each locked entry, then removes those entries and saves the rest of the
     * album. Deleted paths are queued too, so a later `scanMedia` run also scans them.
     */
    private void deleteSelectedImages() {
        ArrayList<MediaEntry> lockedEntries = new ArrayList<>();
        for (MediaEntry entry : images) {
            if (entry.isLocked()) {
                lockedEntries.add(entry);
                new File(entry.getUri()).delete();
                pendingScanPaths.add(entry.getUri());
            }
        }
        images.removeAll(lockedEntries);
        gridAdapter.notifyDataSetChanged();

        MediaFolder folder = new MediaFolder();
        folder.setItems(images);
        folder.setTitle(albumName);
        if (images.size() > 0) {
            folder.setPath(images.get(images.size() - 1).getUri());
        }
        AppPreferences.updateHiddenAlbum(activity, folder);
    }

    /**
     * The lookup throws NameNotFoundException when the Facebook app's package is absent, which is
     * the only case reported as not installed.
     */
    private boolean isFacebookInstalled() {
        boolean installed;
        try {
            getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Uses the Facebook banner only when remote config names "facebook" (in any letter case) and
     * the Facebook app is installed. In every other case, the AdMob banner in the layout loads.
     */
    private void loadBannerAd() {
        if (remoteConfig.getString("ad_network_al")
                .equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            bannerAdView = new AdView(activity, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(bannerAdView);
            bannerAdView.loadAd();
            bannerAdView.setAdListener(new HiddenImagesAdLayoutListener(this, adContainer));
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
            binding.adView.setAdListener(new HiddenImagesBannerAdListener(this));
        }
    }

    /**
     * Makes the same network choice as `loadBannerAd`, but targets the preview dialog's container
     * and AdMob view.
     */
    private void loadPreviewBannerAd() {
        if (remoteConfig.getString("ad_network_al")
                .equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            previewBannerAdView = new AdView(activity, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container_d);
            adContainer.addView(previewBannerAdView);
            previewBannerAdView.loadAd();
            previewBannerAdView.setAdListener(new HiddenImagesFbBannerListener(this, adContainer));
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            dialogBinding.adView.loadAd(adRequest);
            dialogBinding.adView.setAdListener(new HiddenImagesAdMobListener(this));
        }
    }

    /**
     * Makes the same network choice for the grid interstitial. On the Facebook path, a failure
     * while setting the listener is printed and sent to Crashlytics.
     */
    private void loadInterstitialAd() {
        if (remoteConfig.getString("ad_network_al")
                .equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            interstitialAd = new InterstitialAd(activity, getResources().getString(R.string.fb_interstitial_id));
            interstitialAd.loadAd();
            try {
                interstitialAd.setAdListener(new HiddenImagesFbInterstitialListener(this));
            } catch (Exception e) {
                e.printStackTrace();
                Crashlytics.log("FBAd>>>" + e.getMessage());
            }
        } else {
            interstitialAdMob = new com.google.android.gms.ads.InterstitialAd(this);
            interstitialAdMob.setAdUnitId(getString(R.string.intestitial_ad_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            // On the AdMob path, the listener is attached before the request starts.
            interstitialAdMob.setAdListener(new HiddenImagesAdMobInterstitialListener(this));
            interstitialAdMob.loadAd(adRequest);
        }
    }

    /**
     * Builds the preview interstitial the same way, into its own fields, so the grid interstitial
     * is left alone.
     */
    private void loadPreviewInterstitialAd() {
        if (remoteConfig.getString("ad_network_al")
                .equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            previewInterstitialAd = new InterstitialAd(activity, getResources().getString(R.string.fb_interstitial_id));
            previewInterstitialAd.loadAd();
            try {
                previewInterstitialAd.setAdListener(new HiddenImagesPreviewFbInterstitialListener(this));
            } catch (Exception e) {
                e.printStackTrace();
                Crashlytics.log("FBAd>>>" + e.getMessage());
            }
        } else {
            previewInterstitialAdMob = new com.google.android.gms.ads.InterstitialAd(this);
            previewInterstitialAdMob.setAdUnitId(getString(R.string.intestitial_ad_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            previewInterstitialAdMob.setAdListener(new HiddenImagesPreviewAdMobInterstitialListener(this));
            previewInterstitialAdMob.loadAd(adRequest);
        }
    }

    /**
     * Native ads come only from Facebook and only when its app is installed. Otherwise `nativeAd`
     * stays null and the delete dialog shows no native ad.
     */
    private void loadNativeAd() {
        if (isFacebookInstalled()) {
            nativeAd = new NativeAd(activity, activity.getResources().getString(R.string.fb_native_id));
            nativeAd.setAdListener(new HiddenImagesNativeAdListener(this));
            nativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        }
    }

    /**
     * Loads into the unhide dialog's separate NativeAd field, under the same condition.
     */
    private void loadUnhideNativeAd() {
        if (isFacebookInstalled()) {
            unhideNativeAd = new NativeAd(activity, activity.getResources().getString(R.string.fb_native_id));
            unhideNativeAd.setAdListener(new HiddenImagesUnhideNativeAdListener(this));
            unhideNativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        }
    }

    /**
     * Fills the delete dialog's ad section from a loaded native ad.
     */
    private void bindNativeAdToDialog(NativeAd mNativeAd, NativeAdCardBinding deleteBinding) {
        // The view is unregistered first, so the same ad can be registered again on this new
        // dialog's views.
        mNativeAd.unregisterView();

        deleteBinding.nativeAdContainer.setVisibility(View.VISIBLE);
        // The view is inflated without attaching and then added, so it gets the container's layout
        // params.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_native_ad, deleteBinding.nativeAdContainer, false);

        deleteBinding.nativeAdContainer.addView(adView);
        LinearLayout nativeAdView = adView.findViewById(R.id.native_ad_unit);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

        AdOptionsView adOptionsView = new AdOptionsView(activity, mNativeAd, deleteBinding.nativeAdContainer);

        // Any earlier AdChoices view is cleared, so exactly one options view sits at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(mNativeAd.getAdvertiserName());
        nativeAdBody.setText(mNativeAd.getAdBodyText());
        nativeAdSocialContext.setText(mNativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(mNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(mNativeAd.getAdCallToAction());
        sponsoredLabel.setText(mNativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button respond to clicks on the ad.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registration connects the media and icon views to the ad and makes the listed views
        // clickable.
        mNativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
        nativeAdView.setVisibility(View.VISIBLE);
    }

    /**
     * Uses the same binding steps as `bindNativeAdToDialog`, applied to the unhide dialog and its
     * own ad.
     */
    private void bindUnhideNativeAdToDialog(NativeAd mNativeAd, NativeAdCardBinding deleteBinding) {
        mNativeAd.unregisterView();

        deleteBinding.nativeAdContainer.setVisibility(View.VISIBLE);
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_native_ad, deleteBinding.nativeAdContainer, false);

        deleteBinding.nativeAdContainer.addView(adView);
        LinearLayout nativeAdView = adView.findViewById(R.id.native_ad_unit);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);

        AdOptionsView adOptionsView = new AdOptionsView(activity, mNativeAd, deleteBinding.nativeAdContainer);

        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(mNativeAd.getAdvertiserName());
        nativeAdBody.setText(mNativeAd.getAdBodyText());
        nativeAdSocialContext.setText(mNativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(mNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(mNativeAd.getAdCallToAction());
        sponsoredLabel.setText(mNativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        mNativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
        nativeAdView.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches with a one-hour cache expiration. Only a successful fetch activates the values and
     * starts loading every ad, so a failed fetch leaves the screen without ads.
     */
    private void fetchRemoteConfig() {
        remoteConfig
                .fetch(3600L)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        remoteConfig.activateFetched();
                        loadBannerAd();
                        loadInterstitialAd();
                        loadNativeAd();
                        loadUnhideNativeAd();
                    } else {
                        Log.d("TAG", "task unsuccess");
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the AdMob banner is paused and resumed here.
        if (binding.adView != null) {
            binding.adView.pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Clicks hide again only when this request returned results for both permissions and both
        // were granted.
        if (requestCode == this.requestCode && grantResults.length > 1
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
            binding.btnHide.performClick();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding.adView != null) {
            binding.adView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the AdMob banner and, if one was created, the Facebook banner of the grid.
        super.onDestroy();
        if (binding.adView != null) {
            binding.adView.destroy();
        }
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
    }
}
