/*
 * Shows one hidden video album, received as Gson JSON in the launching intent, in a two-column
 * grid where entries whose isLocked flag is set count as selected. Unhiding moves each selected
 * file into the directory named by its getDateAdded value and gathers old and new paths in
 * movedPaths; scanMovedFiles then passes them to the media scanner while an overlay counts
 * progress. Deleting removes the files directly. Both actions save the shrunk album to
 * AppPreferences and set shouldRefresh, so leaving broadcasts a refresh. Banner and interstitial
 * ads load only after a successful remote-config fetch picks Facebook or AdMob.
 */
package com.lorrilio.myapplock.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.adapter.HiddenPicAdapter;
import com.lorrilio.myapplock.databinding.NativeAdCardBinding;
import com.lorrilio.myapplock.databinding.VideoGridBaseBinding;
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

public class HiddenVideosActivity extends AppCompatActivity {

    Activity activity;

    /**
     * At most one of adMobInterstitial and fbInterstitial is created, by loadInterstitialAd,
     * depending on remote config; bannerAd is set only on the Facebook banner path.
     */
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    InterstitialAd fbInterstitial;
    AdView bannerAd;

    VideoGridBaseBinding binding;

    HiddenPicAdapter adapter;

    /**
     * Replaced in onCreate from the intent and then handed to the adapter; each removal below is
     * followed by notifyDataSetChanged.
     */
    ArrayList<MediaEntry> videos = new ArrayList<>();

    private String albumName = "";

    /**
     * Set after any move or delete so that onBackPressed broadcasts refreshAction; without a
     * change nothing is sent.
     */
    public boolean shouldRefresh = false;
    public boolean selectAll = false;
    public boolean editMode = false;
    /**
     * Hide and delete only proceed when it is above zero; it is reset to 0 after either action and
     * when edit mode is left.
     */
    public int selectedCount = 0;

    /**
     * Shared between the move and the scan: movedPaths holds two entries per moved file, the
     * source path and the copy's path. scannedCount counts scan callbacks and movedCount counts
     * finished files.
     */
    int movedCount = 0;
    int scannedCount = 0;
    ArrayList<String> movedPaths = new ArrayList<>();

    /**
     * Sent from onBackPressed; deleteAction is the one this screen listens for through
     * deleteReceiver, registered in onCreate and unregistered in onDestroy.
     */
    private String refreshAction = "com.lorrilio.myapplock.BR_REFRESH_HIDDEN_VIDEOS";
    private String deleteAction = "com.lorrilio.myapplock.BR_REFRESH_DELETE_VIDEO";
    private BroadcastReceiver deleteReceiver;

    FirebaseRemoteConfig remoteConfig;

    private NativeAd deleteNativeAd;
    private NativeAd unhideNativeAd;

    /**
     * Must run after moveSelectedVideos has filled movedPaths, since the path array and the totals
     * are taken from the list at the start.
     */
    @SuppressLint("SetTextI18n")
    private void scanMovedFiles(Context context) {
        String[] arr = new String[movedPaths.size()];
        String[] paths = movedPaths.toArray(arr);

        // Each moved file contributes its old and its new path, so two scans make one file
        binding.tvTotal.setText("" + movedPaths.size() / 2);
        binding.progressMoved.setMax(movedPaths.size() / 2);

        // The scan callback may run off the main thread, so every view change goes through
        // runOnUiThread.
        MediaScannerConnection.scanFile(context, paths, null, (path, uri) -> {

            // Removing each reported path lets an empty list mark the last callback.
            movedPaths.remove(path);
            scannedCount++;

            // Every second callback completes a file: with 3 moved files there are 6 paths, and
            // callbacks 2, 4 and 6 raise movedCount to 1, 2 and 3, matching the progress maximum
            // of 3.
            if (scannedCount % 2 == 0) {
                movedCount++;

                HiddenVideosActivity.this.runOnUiThread(() -> {
                    binding.tvMoved.setText("" + movedCount);
                    binding.progressMoved.setProgress(movedCount);
                });
            }

            // The last callback empties movedPaths; only then are the counters reset for the next
            // restore, the overlay hidden, and the screen closed if the album is now empty.
            if (movedPaths.size() == 0) {
                HiddenVideosActivity.this.runOnUiThread(() -> {
                    movedCount = 0;
                    scannedCount = 0;
                    binding.layoutLoading.setVisibility(View.GONE);

                    if (videos.size() == 0) {
                        onBackPressed();
                    }
                });
            }
        });
    }

    /**
     * Broadcasts refreshAction before finishing only when shouldRefresh was set by a move or
     * delete.
     */
    @Override
    public void onBackPressed() {
        if (shouldRefresh) {
            Intent intent = new Intent(refreshAction);
            sendBroadcast(intent);
        }

        super.onBackPressed();
    }

    /**
     * Reads the album title and videos from the intent, wires the grid and each button, registers
     * the delete receiver, and starts the remote-config fetch that later loads the ads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hidden_videos);
        activity = this;

        // Gson needs the full generic list type to rebuild the list of MediaEntry;
        // HiddenVideosTypeToken supplies it.
        Type type = new HiddenVideosTypeToken(this).getType();

        albumName = getIntent().getStringExtra("AlbumName");
        videos = new Gson().fromJson(getIntent().getStringExtra("HiddenAlbumVideos"), type);

        binding.tvTitle.setText(albumName);

        binding.ivBack.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            onBackPressed();
        });

        GridLayoutManager manager = new GridLayoutManager(activity, 2);
        binding.rvAlbumImages.setLayoutManager(manager);

        adapter = new HiddenPicAdapter(videos, activity);
        binding.rvAlbumImages.setAdapter(adapter);
        binding.rvAlbumImages.addOnScrollListener(new HiddenVideosScrollListener(this, manager));

        // Turning edit mode off also clears the count and every selection in the adapter; turning
        // it on only swaps the icon and shows the options bar.
        binding.ivEditMode.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            editMode = !editMode;

            adapter.setSelectionMode(editMode);

            binding.ivEditMode.setImageResource(editMode ? R.drawable.ic_normal_mode : R.drawable.ic_edit_mode);
            binding.llOptions.setVisibility(editMode ? View.VISIBLE : View.GONE);

            if(!editMode){
                selectedCount = 0;
                updateSelectionCount(selectedCount);
                adapter.setAllSelected(false);
            }
        });

        // Works only in edit mode; each press flips between selecting all and none, with the count
        // set to the full list size or 0.
        binding.btnSelectAll.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            if(editMode) {
                selectAll = !selectAll;
                adapter.setAllSelected(selectAll);

                selectedCount = selectAll ? videos.size() : 0;
                updateSelectionCount(selectAll ? videos.size() : 0);
            }
        });

        // Needs both storage permissions; without them it requests them, and
        // onRequestPermissionsResult clicks this button again once both are granted.
        binding.btnHide.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            if (hasPermissions(activity, storagePermissions)) {
                if (selectedCount > 0) {
                    NativeAdCardBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_delete_file, null, false);

                    final Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);
                    dialog.setContentView(dialogBinding.getRoot());
                    dialog.setCancelable(true);
                    dialog.show();

                    // Unless ads are removed, the unhide native ad is shown when already loaded,
                    // otherwise a new load is started; with ads removed the ad section is hidden.
                    if(!AppPreferences.isRemoveAds(activity)) {
                        if (unhideNativeAd != null && unhideNativeAd.isAdLoaded()) {
                            showNativeAdInDialog(unhideNativeAd, dialogBinding);
                        } else {
                            loadUnhideNativeAd();
                        }
                    }else{
                        dialogBinding.adSection.setVisibility(View.GONE);
                    }

                    dialogBinding.tvTitle.setText(activity.getResources().getString(R.string.unhide_file_message));

                    dialogBinding.cvNo.setOnClickListener(view1 -> {
                        playSound(R.raw.button_tap);
                        dialog.dismiss();
                    });

                    // Tapping outside the card dismisses the dialog.
                    dialogBinding.rootLayout.setOnClickListener(view1 -> dialog.dismiss());

                    // Setting any click listener, even null, makes the view clickable, so taps on
                    // the card are consumed and do not reach rootLayout's dismiss.
                    dialogBinding.layoutMain.setOnClickListener(null);

                    dialogBinding.cvYes.setOnClickListener(view1 -> {
                        playSound(R.raw.button_tap);
                        dialog.dismiss();

                        // The overlay is made visible first and the move is posted behind it, so
                        // the overlay can be drawn before the file copying blocks the main thread.
                        // moveSelectedVideos must fill movedPaths before scanMovedFiles reads it.
                        binding.layoutLoading.setVisibility(View.VISIBLE);
                        binding.layoutLoading.post(() -> {
                            moveSelectedVideos(videos, albumName);
                            shouldRefresh = true;
                            selectedCount = 0;
                            scanMovedFiles(activity);
                        });
                    });
                } else {
                    Toast.makeText(activity, "Please select video(s)!", Toast.LENGTH_SHORT).show();
                }
            } else {
                androidx.core.app.ActivityCompat.requestPermissions(activity, storagePermissions, permissionRequestCode);
            }
        });

        // Same dialog flow as hiding, but without a permission check and with the delete ad;
        // confirming deletes at once with no progress overlay.
        binding.btnDelete.setOnClickListener(view -> {
            playSound(R.raw.button_tap);

            if (selectedCount > 0) {
                NativeAdCardBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_delete_file, null, false);

                final Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);
                dialog.setContentView(dialogBinding.getRoot());
                dialog.setCancelable(true);
                dialog.show();

                if(!AppPreferences.isRemoveAds(activity)) {
                    if (deleteNativeAd != null && deleteNativeAd.isAdLoaded()) {
                        showNativeAd(deleteNativeAd, dialogBinding);
                    } else {
                        loadDeleteNativeAd();
                    }
                }else{
                    dialogBinding.adSection.setVisibility(View.GONE);
                }

                dialogBinding.cvNo.setOnClickListener(view1 -> {
                    playSound(R.raw.button_tap);
                    dialog.dismiss();
                });

                dialogBinding.rootLayout.setOnClickListener(view1 -> dialog.dismiss());

                dialogBinding.layoutMain.setOnClickListener(null);

                dialogBinding.cvYes.setOnClickListener(view1 -> {
                    playSound(R.raw.button_tap);
                    dialog.dismiss();

                    deleteSelectedVideos();
                    // shouldRefresh is set before the empty check so that the closing
                    // onBackPressed still broadcasts the refresh.
                    shouldRefresh = true;
                    selectedCount = 0;

                    if (this.videos.size() == 0) {
                        onBackPressed();
                    }
                });
            } else {
                Toast.makeText(activity, "Please select video(s)!", Toast.LENGTH_SHORT).show();
            }
        });

        binding.fab.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            binding.rvAlbumImages.smoothScrollToPosition(0);
        });

        deleteReceiver = new HiddenVideoDeleteReceiver(this);
        registerReceiver(deleteReceiver, new IntentFilter(deleteAction));

        // Defaults come from R.xml.remote_config, so getString returns those values until a
        // fetched set is activated.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettings(configSettings);
        remoteConfig.setDefaults(R.xml.remote_config);

        fetchRemoteConfig();
    }

    /**
     * Copies through FileChannel and then deletes the source; if the delete fails, the copy is
     * kept and the source stays, which is only logged. One transfer may copy less than asked, so
     * it repeats until the whole file is copied.
     */
    private void moveFile(File file, File dest) throws IOException {
        // A file with the same name already in dest is overwritten, as FileOutputStream truncates
        // it.
        File newFile = new File(dest, file.getName());
        try (FileChannel outputChannel = new FileOutputStream(newFile).getChannel();
             FileChannel inputChannel = new FileInputStream(file).getChannel()) {
            long copied = 0;
            while (copied < inputChannel.size())
                copied += inputChannel.transferTo(copied, inputChannel.size() - copied, outputChannel);
            // Closed before the delete below so the source is no longer held open; the
            // try-with-resources close that follows then has no effect.
            inputChannel.close();

            // Only the copy's path is added here; the caller adds the source path before calling,
            // giving the two entries per file that scanMovedFiles counts on.
            movedPaths.add(newFile.getAbsolutePath());

            if (file.delete()) {
                Log.i("MoveFileDone>>>", file.getName());
            } else {
                Log.i("MoveFileSkiped>>>", file.getName());
            }
        }
    }

    /**
     * Moves each entry with isLocked set, drops the moved entries from the list and saves what
     * remains as the album; an entry whose move throws is logged and kept.
     */
    private void moveSelectedVideos(ArrayList<MediaEntry> fileList, String albumName) {
        ArrayList<MediaEntry> filesToRemove = new ArrayList<>();

        for (MediaEntry info : fileList) {
            if (info.isLocked()) {
                try {
                    File file = new File(info.getUri());
                    File dir = new File(info.getDateAdded());

                    // mkdirs also creates missing parent folders; its result is not checked, so a
                    // failure surfaces as an exception from moveFile.
                    if (!dir.exists()) dir.mkdirs();
                    movedPaths.add(file.getAbsolutePath());
                    moveFile(file, dir);

                    filesToRemove.add(info);
                } catch (Exception e) {
                    Log.e("MoveFile>>>", Log.getStackTraceString(e));
                }
            }
        }

        fileList.removeAll(filesToRemove);

        adapter.notifyDataSetChanged();

        Log.i("DeletedFiles>>>", String.valueOf(fileList.size()));

        // The album keeps its title; its path becomes the last remaining entry's uri and is left
        // unset when the album is now empty.
        MediaFolder album = new MediaFolder();
        album.setItems(fileList);
        album.setTitle(albumName);
        if (fileList.size() > 0) {
            album.setPath(fileList.get(fileList.size() - 1).getUri());
        }
        AppPreferences.updateHiddenVideoAlbum(activity, album);

        // Clears isLocked on every remaining entry, so entries whose move failed are no longer
        // selected.
        for (int i = 0; i < this.videos.size(); i++) {
            this.videos.get(i).setLocked(false);
        }

        adapter.notifyDataSetChanged();

        updateSelectionCount(0);
    }

    /**
     * Requested together under permissionRequestCode, which onRequestPermissionsResult matches
     * before acting.
     */
    private String[] storagePermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private int permissionRequestCode = 1;

    /**
     * Returns true below API 23, or when context or permissions is null, without checking
     * anything; otherwise it returns false at the first permission not granted.
     */
    private boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Repeats the hide click only when at least two results came back and the first two are both
     * granted; a denial or a cancelled request with no results does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                binding.btnHide.performClick();
            }
        }
    }

    /**
     * Plays a raw sound only when sound is on in preferences. Each call creates its own
     * MediaPlayer, which releases itself on completion, and any exception is printed and
     * swallowed.
     */
    private void playSound(int soundIndex) {
        if (AppPreferences.isSound(activity)) {
            MediaPlayer mp = MediaPlayer.create(activity, soundIndex);
            try {
                if (mp.isPlaying()) {
                    mp.stop();
                    mp.release();
                    mp = MediaPlayer.create(activity, soundIndex);
                }

                mp.start();
                mp.setOnCompletionListener(MediaPlayer::release);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The AdMob banner view is resumed, paused and destroyed with the activity lifecycle; the
     * Facebook banner is only destroyed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (binding.adView != null) {
            binding.adView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.adView != null) {
            binding.adView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.adView != null) {
            binding.adView.destroy();
        }

        if(bannerAd != null){
            bannerAd.destroy();
        }

        // unregisterReceiver throws when the receiver is not registered; that case is ignored.
        try {
            unregisterReceiver(deleteReceiver);
        } catch (Exception ignored) {
        }
    }

    @SuppressLint("SetTextI18n")
    public void updateSelectionCount(int selectedCount) {
    }

    /**
     * Fills a fresh layout_native_ad inside the delete dialog's container from the ad's text
     * fields and registers the title and call-to-action button as click targets.
     */
    private void showNativeAd(NativeAd nativeAd, NativeAdCardBinding layoutBinding) {
        // The same ad object is reused across dialogs, so it is detached from the previous
        // dialog's views before new ones are registered.
        nativeAd.unregisterView();

        layoutBinding.nativeAdContainer.setVisibility(View.VISIBLE);
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_native_ad, layoutBinding.nativeAdContainer, false);
        layoutBinding.nativeAdContainer.addView(adView);

        // Add the AdOptionsView
        LinearLayout nativeAdUnit = adView.findViewById(R.id.native_ad_unit);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, layoutBinding.nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

        // Show the ad once it is loaded
        nativeAdUnit.setVisibility(View.VISIBLE);
    }

    /**
     * Same steps as showNativeAd, used for the unhide dialog's ad. Each dialog inflates its own
     * binding, so the container starts empty every time.
     */
    private void showNativeAdInDialog(NativeAd nativeAd, NativeAdCardBinding layoutBinding) {
        nativeAd.unregisterView();

        layoutBinding.nativeAdContainer.setVisibility(View.VISIBLE);
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_native_ad, layoutBinding.nativeAdContainer, false);
        layoutBinding.nativeAdContainer.addView(adView);

        // Add the AdOptionsView
        LinearLayout nativeAdUnit = adView.findViewById(R.id.native_ad_unit);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, layoutBinding.nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

        // Show the ad once it is loaded
        nativeAdUnit.setVisibility(View.VISIBLE);
    }

    /**
     * Deletes the file of every isLocked entry and removes those entries from the list whatever
     * delete returns. The rest is saved as the album, with the path taken from the last entry as
     * in moveSelectedVideos.
     */
    private void deleteSelectedVideos() {
        ArrayList<MediaEntry> files = new ArrayList<>();

        for (MediaEntry info : videos) {
            if (info.isLocked()) {
                files.add(info);
                new File(info.getUri()).delete();
            }
        }

        videos.removeAll(files);

        adapter.notifyDataSetChanged();

        MediaFolder album = new MediaFolder();
        album.setItems(videos);
        album.setTitle(albumName);
        if (videos.size() > 0) {
            album.setPath(videos.get(videos.size() - 1).getUri());
        }
        AppPreferences.updateHiddenVideoAlbum(activity, album);

        updateSelectionCount(0);
    }

    /**
     * Looks up the Facebook app package; NameNotFoundException means it is absent, the only case
     * that returns false.
     */
    private boolean isFacebookInstalled() {
        boolean installed = false;
        try {
            getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e1) {
            installed = false;
        }

        return installed;
    }

    /**
     * Chooses the Facebook banner only when remote config "ad_network_al" equals "facebook" in any
     * case and the Facebook app is installed; every other value falls back to the AdMob banner
     * from the layout.
     */
    private void loadBannerAd() {
        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            bannerAd = new AdView(this, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);

            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(bannerAd);
            bannerAd.loadAd();

            bannerAd.setAdListener(new HiddenVideosBannerAdListener(this,adContainer));
        } else {

            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
            binding.adView.setAdListener(new HiddenVideosBannerListener(this));
        }
    }


    /**
     * Uses the same network choice as loadBannerAd; the AdMob listener is attached before loadAd
     * so the load event reaches it.
     */
    private void loadInterstitialAd() {
        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            fbInterstitial = new InterstitialAd(activity, getResources().getString(R.string.fb_interstitial_id));

            fbInterstitial.loadAd();
            try {
                fbInterstitial.setAdListener(new HiddenVideosInterstitialListener(this));
            } catch (Exception e) {
                e.printStackTrace();
                com.crashlytics.android.Crashlytics.log("FBAd>>>" + e.getMessage());
            }
        } else {
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(getString(R.string.intestitial_ad_id));

            com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();

            adMobInterstitial.setAdListener(new HiddenVideosAdMobInterstitialListener(this));

            adMobInterstitial.loadAd(adRequest);
        }
    }

    /**
     * Each call replaces deleteNativeAd with a new load; without the Facebook app nothing is
     * loaded, and the delete dialog keeps finding no ad.
     */
    private void loadDeleteNativeAd() {
        if(isFacebookInstalled()) {
            deleteNativeAd = new NativeAd(activity, activity.getResources().getString(R.string.fb_native_id));
            deleteNativeAd.setAdListener(new HiddenVideosNativeAdListener(this));
            deleteNativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        }

    }

    /**
     * Same as loadDeleteNativeAd for the unhide dialog, with its own listener.
     */
    private void loadUnhideNativeAd() {
        if(isFacebookInstalled()) {
            unhideNativeAd = new NativeAd(activity, activity.getResources().getString(R.string.fb_native_id));
            unhideNativeAd.setAdListener(new HiddenVideosNativeAdHideListener(this));
            unhideNativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        }
    }

    /**
     * Fetches with a 3600-second cache expiry; on success the values are activated before any ad
     * loader reads them. A failed fetch only logs, leaving banner and interstitial unloaded for
     * this screen.
     */
    private void fetchRemoteConfig() {
        remoteConfig.fetch(3600).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                remoteConfig.activateFetched();

                loadBannerAd();
                loadInterstitialAd();

                loadDeleteNativeAd();
                loadUnhideNativeAd();

            } else {
                Log.d("TAG", "task unsuccess");
            }
        });
    }
}
