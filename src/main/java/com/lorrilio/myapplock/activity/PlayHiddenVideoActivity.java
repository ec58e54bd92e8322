/*
 * Plays one hidden video and lets the user delete it or move it back out of hiding, then returns
 * to the caller. onCreate rebuilds the list and the current entry from Gson strings in the intent,
 * wires up the player, and sets up the two confirmation dialogs. A confirmed action removes the
 * entry at position from hiddenVideoList, saves the list as the hidden video album through
 * AppPreferences, and sets isListChanged; onBackPressed then broadcasts refreshAction with that
 * position. Ads load only after the remote config fetch succeeds, because the ad_network_al value
 * picks the banner and interstitial network.
 */
package com.lorrilio.myapplock.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.databinding.HiddenVideoBaseBinding;
import com.lorrilio.myapplock.databinding.NativeAdCardBinding;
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

public class PlayHiddenVideoActivity extends AppCompatActivity {

    /**
     * The same object as this, kept so that lambdas and helpers have a Context to pass.
     */
    Activity activity;
    MediaEntry hiddenVideo;
    /**
     * The whole album as the caller sent it; position indexes the entry being played.
     */
    ArrayList<MediaEntry> hiddenVideoList;
    HiddenVideoBaseBinding binding;
    /**
     * Set only after a delete or a successful unhide, and read by onBackPressed to decide whether
     * to send the refresh broadcast.
     */
    boolean isListChanged = false;
    /**
     * Set only on the Facebook branch of loadBannerAd; the AdMob branch uses binding.adView
     * instead, so onDestroy checks both.
     */
    AdView bannerAdView;
    com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig;
    InterstitialAd facebookInterstitial;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    /**
     * Falls back to 0 when the intent carries no HiddenVideoListPosition extra.
     */
    private int position = 0;
    /**
     * Each dialog has its own native ad. Both load after the config fetch, and a dialog opened
     * before its ad is ready starts another load.
     */
    private NativeAd facebookDeleteNativeAd;
    private NativeAd facebookUnhideNativeAd;
    /**
     * Action of the broadcast sent by onBackPressed; it carries DeletedPosition for both a delete
     * and an unhide.
     */
    String refreshAction = "com.lorrilio.myapplock.BR_REFRESH_DELETE_VIDEO";

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_hidden_video);
        activity = this;
        // The list and the single entry arrive as strings and are parsed back here with Gson; a
        // missing or malformed extra leaves later calls on hiddenVideo or hiddenVideoList to fail.
        String list = getIntent().getStringExtra("HiddenVideoList");
        Type type = new PlayVideoListTypeToken(this).getType();
        hiddenVideoList = new Gson().fromJson(list, type);
        hiddenVideo = new Gson().fromJson(getIntent().getStringExtra("HiddenVideo"), MediaEntry.class);
        position = getIntent().getIntExtra("HiddenVideoListPosition", 0);

        // The toolbar title is the entry's getThumbnailPath value.
        binding.toolbarLayout.tvHeaderTitle.setText(hiddenVideo.getThumbnailPath());
        binding.toolbarLayout.ivBack.setOnClickListener(v12 -> {
            playSound(R.raw.button_tap);
            onBackPressed();
        });

        // Player setup errors are only logged, so the screen stays open with nothing playing.
        try {

            MediaController media_controller = new MediaController(PlayHiddenVideoActivity.this);
            media_controller.setAnchorView(binding.hiddenVideo);
            binding.hiddenVideo.setMediaController(media_controller);
            binding.hiddenVideo.setVideoURI(Uri.fromFile(new File(hiddenVideo.getUri())));
            binding.hiddenVideo.requestFocus();
        } catch (Exception e) {
            Log.e("PlayHiddenVideo>>>", Log.getStackTraceString(e));
        }
        // start is called only once the VideoView reports the media as prepared, never on
        // unprepared media.
        binding.hiddenVideo.setOnPreparedListener(mp -> {

            binding.hiddenVideo.start();

        });

        // Pausing first keeps the video from playing behind the confirmation dialog.
        binding.deleteButton.setOnClickListener(view -> {

            playSound(R.raw.button_tap);

            binding.hiddenVideo.pause();

            NativeAdCardBinding deleteLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_delete_file,null,false);
            Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);
            dialog.setContentView(deleteLayoutBinding.getRoot());
            dialog.setCancelable(true);
            dialog.show();

            // With the remove-ads preference set, the ad section is hidden. Otherwise a loaded ad
            // is rendered into this dialog; if none is loaded, a new load starts, but this
            // dialog's binding is not passed to it.
            if (!AppPreferences.isRemoveAds(activity)) {
                if (facebookDeleteNativeAd != null && facebookDeleteNativeAd.isAdLoaded())
                    renderDeleteNativeAd(facebookDeleteNativeAd,deleteLayoutBinding);
                else
                    loadDeleteNativeAd();
            }
            else
                deleteLayoutBinding.adSection.setVisibility(View.GONE);

            // setStatusBarColor exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Objects.requireNonNull(dialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialog.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.dialog_back));
            }

            deleteLayoutBinding.cvNo.setOnClickListener(v1 -> {

                playSound(R.raw.button_tap);

                dialog.dismiss();
            });

            // A tap on the outer root layout closes the dialog like No does, but without the tap
            // sound.
            deleteLayoutBinding.rootLayout.setOnClickListener(v1 -> {
                dialog.dismiss();
            });

            // Setting a listener, even null, makes the view clickable, so taps on the dialog card
            // are consumed here and do not reach rootLayout's dismiss.
            deleteLayoutBinding.layoutMain.setOnClickListener(null);

            // The dialog is dismissed before deleteCurrentVideo, because that call ends the screen
            // through onBackPressed.
            deleteLayoutBinding.cvYes.setOnClickListener(v1 -> {

                playSound(R.raw.button_tap);

                dialog.dismiss();

                deleteCurrentVideo();
            });
        });

        // The unhide dialog reuses the delete layout; only its title text is replaced further
        // down.
        binding.unhideButton.setOnClickListener(v1 -> {

            playSound(R.raw.button_tap);

            binding.hiddenVideo.pause();

            NativeAdCardBinding unhideLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_delete_file,null,false);
            Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);
            dialog.setContentView(unhideLayoutBinding.getRoot());
            dialog.setCancelable(true);
            dialog.show();

            if (!AppPreferences.isRemoveAds(activity)) {
                if (facebookUnhideNativeAd != null && facebookUnhideNativeAd.isAdLoaded())
                    renderUnhideNativeAd(facebookUnhideNativeAd,unhideLayoutBinding);
                else
                    loadUnhideNativeAd();
            }
            else
                unhideLayoutBinding.adSection.setVisibility(View.GONE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Objects.requireNonNull(dialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialog.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.dialog_back));
            }

            unhideLayoutBinding.tvTitle.setText(activity.getResources().getString(R.string.unhide_file_message));

            unhideLayoutBinding.cvNo.setOnClickListener(v12 -> {

                playSound(R.raw.button_tap);

                dialog.dismiss();
            });

            unhideLayoutBinding.rootLayout.setOnClickListener(v12 -> {
                dialog.dismiss();
            });

            unhideLayoutBinding.layoutMain.setOnClickListener(null);

            // Yes runs unhideVideo, which leaves the screen open if the move throws.
            unhideLayoutBinding.cvYes.setOnClickListener(v12 -> {

                playSound(R.raw.button_tap);

                dialog.dismiss();

                unhideVideo();
            });


        });

        //Setup Firebase remote config
        remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        remoteConfig.setConfigSettings(configSettings);
        remoteConfig.setDefaults(R.xml.remote_config);

        fetchRemoteConfig();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping playback frees the VideoView's media player when the screen is destroyed.
        binding.hiddenVideo.stopPlayback();
        if (binding.adView != null) binding.adView.destroy();
        if (bannerAdView != null) bannerAdView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing only while playing avoids calling pause on a player that is idle or not yet
        // prepared.
        if (binding.hiddenVideo.isPlaying())
            binding.hiddenVideo.pause();

        if (binding.adView != null)
            binding.adView.pause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the VideoView when the screen returns and the video is not playing.
        if (!binding.hiddenVideo.isPlaying())
            binding.hiddenVideo.resume();;

        if (binding.adView != null)
            binding.adView.resume();
    }

    /**
     * Deletes the file, drops the entry at position, and saves the rest as a new MediaFolder. Its
     * title is the entry's getMimeType value and its path is the uri of the last remaining entry.
     * Example: with three entries and position 1, two remain and the path is the entry that was at
     * index 2. If no entries remain, the path is left unset. The screen then closes with the
     * refresh broadcast.
     */
    private void deleteCurrentVideo() {

        new File(hiddenVideo.getUri()).delete();
        hiddenVideoList.remove(position);
        MediaFolder hiddenFolder = new MediaFolder();
        hiddenFolder.setItems(hiddenVideoList);
        hiddenFolder.setTitle(hiddenVideo.getMimeType());
        if (hiddenVideoList.size() > 0)
            hiddenFolder.setPath(hiddenVideoList.get(hiddenVideoList.size() - 1).getUri());
        AppPreferences.updateHiddenVideoAlbum(activity, hiddenFolder);

        isListChanged = true;
        onBackPressed();
    }

    /**
     * Plays a short sound only when the sound preference is on. Each call creates a fresh player,
     * which releases itself when playback completes.
     */
    private void playSound(int soundFile) {
        if (AppPreferences.isSound(activity)) {
            // MediaPlayer.create returns null when it cannot create a player; the resulting
            // exception is caught and printed below.
            MediaPlayer mp = MediaPlayer.create(activity, soundFile);
            try {
                if (mp.isPlaying()) {
                    mp.stop();
                    mp.release();
                    mp = MediaPlayer.create(activity, soundFile);
                }
                mp.start();
                mp.setOnCompletionListener(MediaPlayer::release);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the media scanner to rescan one path, so media listings see both the removed source and
     * the new destination.
     */
    private void scanMediaFile(Context context, File file) {
        Intent mediaScanIntent =
                new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri fileContentUri = Uri.fromFile(file);
        mediaScanIntent.setData(fileContentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    @Override
    public void onBackPressed() {

        // The broadcast is sent only after a delete or unhide, before the activity finishes, so
        // the receiver can drop the item at DeletedPosition.
        if (isListChanged) {
            Intent intent = new Intent(refreshAction);
            intent.putExtra("DeletedPosition", position);
            sendBroadcast(intent);
        }

        super.onBackPressed();
    }

    /**
     * Fills the delete dialog's container with a newly inflated native ad layout and binds the ad
     * to it. unregisterView comes first so the ad is detached from views it was bound to earlier,
     * for example in a dialog opened before.
     */
    private void renderDeleteNativeAd(NativeAd nativeAd,NativeAdCardBinding deleteLayoutBinding) {
        nativeAd.unregisterView();

        deleteLayoutBinding.nativeAdContainer.setVisibility(View.VISIBLE);

        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_native_ad, deleteLayoutBinding.nativeAdContainer, false);
        // Inflated without attaching and then added, so the ad layout gets the container's layout
        // params.
        deleteLayoutBinding.nativeAdContainer.addView(adView);

        LinearLayout nativeAdUnit = adView.findViewById(R.id.native_ad_unit);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, deleteLayoutBinding.nativeAdContainer);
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
        // INVISIBLE rather than GONE keeps the call-to-action button's space in the layout when
        // the ad has none.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button are registered as clickable; the media and
        // icon views are passed separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

        nativeAdUnit.setVisibility(View.VISIBLE);

    }

    /**
     * Moves by copying into a file of the same name in destinationFolder and then deleting the
     * source. An existing file with that name is overwritten. If the delete fails, both copies
     * remain and this is only logged. One transfer may copy less than asked, so it repeats until
     * the whole file is copied.
     */
    private void moveFile(File sourceFile, File destinationFolder) throws IOException {

        File destinationFile = new File(destinationFolder, sourceFile.getName());

        // Try-with-resources closes both channels, including when the copy throws.
        try (FileChannel outputChannel = new FileOutputStream(destinationFile).getChannel();
             FileChannel inputChannel = new FileInputStream(sourceFile).getChannel()) {
            long copied = 0;
            // transferTo can move fewer bytes than asked, so the loop resumes at copied. Example:
            // for a 10 MB file, a first call returning 8 MB leaves the next call to copy the last
            // 2 MB from offset 8 MB.
            while (copied < inputChannel.size())
                copied += inputChannel.transferTo(copied, inputChannel.size() - copied, outputChannel);
            // The input is closed before the delete so the source file is not held open while it
            // is removed.
            inputChannel.close();
            if (sourceFile.delete())
                Log.i("MoveFileDone>>>", sourceFile.getName());
            else
                Log.i("MoveFileSkiped>>>", sourceFile.getName());

            // Both paths are rescanned: the source may be gone and the destination is new.
            scanMediaFile(activity, sourceFile);

            scanMediaFile(activity, destinationFile);
        }
    }

    /**
     * Same rendering as the delete dialog, applied to the unhide dialog's binding.
     */
    private void renderUnhideNativeAd(NativeAd nativeAd,NativeAdCardBinding unhideLayoutBinding) {
        nativeAd.unregisterView();

        unhideLayoutBinding.nativeAdContainer.setVisibility(View.VISIBLE);

        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_native_ad, unhideLayoutBinding.nativeAdContainer, false);
        unhideLayoutBinding.nativeAdContainer.addView(adView);

        LinearLayout nativeAdUnit = adView.findViewById(R.id.native_ad_unit);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, unhideLayoutBinding.nativeAdContainer);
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
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);

        nativeAdUnit.setVisibility(View.VISIBLE);
    }

    /**
     * Looks up the package by name; NameNotFoundException means it is not installed.
     */
    private boolean isFacebookInstalled() {
        boolean isInstalled;
        try {
            getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        return isInstalled;
    }

    /**
     * Uses the Facebook banner only when ad_network_al equals "facebook" (case ignored, so
     * "Facebook" also matches) and the Facebook app is installed. Otherwise an AdMob request is
     * loaded into the layout's adView.
     */
    private void loadBannerAd() {
        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            bannerAdView = new AdView(activity, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(bannerAdView);
            bannerAdView.loadAd();
            bannerAdView.setAdListener(new PlayHiddenVideoBannerListener(this,adContainer));
        }
        else {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            binding.adView.loadAd(adRequest);

            binding.adView.setAdListener(new PlayHiddenVideoAdCallback(this));
        }
    }

    /**
     * Picks the network by the same rule as the banner. A Facebook listener error is printed and
     * logged to Crashlytics; the AdMob listener is attached before loadAd.
     */
    private void loadInterstitialAd() {
        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            facebookInterstitial = new InterstitialAd(activity, getResources().getString(R.string.fb_interstitial_id));
            facebookInterstitial.loadAd();
            try {
                facebookInterstitial.setAdListener(new PlayHiddenVideoInterstitialListener(this));
            } catch (Exception e) {
                e.printStackTrace();
                com.crashlytics.android.Crashlytics.log("FBAd>>>" + e.getMessage());
            }
        } else {
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(getString(R.string.intestitial_ad_id));

            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adMobInterstitial.setAdListener(new PlayHiddenVideoTimedInterstitial(this));
            adMobInterstitial.loadAd(adRequest);
        }
    }

    /**
     * Loads only when the Facebook app is installed, whatever ad_network_al says. Every call
     * replaces the field with a new ad, and caching all media lets the icon and media views
     * render.
     */
    private void loadDeleteNativeAd() {
        if (isFacebookInstalled()) {
            facebookDeleteNativeAd = new NativeAd(activity, activity.getResources().getString(R.string.fb_native_id));
            facebookDeleteNativeAd.setAdListener(new PlayHiddenVideoNativeAdListener(this));
            facebookDeleteNativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        }

    }

    /**
     * The unhide dialog's version of loadDeleteNativeAd, with its own listener class.
     */
    private void loadUnhideNativeAd() {
        if (isFacebookInstalled()) {
            facebookUnhideNativeAd = new NativeAd(activity, activity.getResources().getString(R.string.fb_native_id));
            facebookUnhideNativeAd.setAdListener(new PlayHiddenVideoHideAdListener(this));
            facebookUnhideNativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        }

    }

    /**
     * Fetches with a 3600-second cache expiration, so values fetched in the last hour are served
     * from cache. The listener is bound to this activity, so it is removed when the activity
     * stops.
     */
    private void fetchRemoteConfig() {

        //Fetch remote config
        remoteConfig.fetch(3600L)
                .addOnCompleteListener(this, task -> {
                    // Fetched values are activated before any ad load, so the ad_network_al checks
                    // see them. On failure no ad of any kind is loaded on this screen.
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

    /**
     * Moves the video back to the folder held in getDateAdded, creating it if needed, then updates
     * the album like deleteCurrentVideo. A failed move leaves the album and the screen as they are.
     */
    private void unhideVideo(){

        try {
            // The entry's uri is the current hidden location of the file.
            File sourceFile = new File(hiddenVideo.getUri());
            // folder the video is moved back to
            File destinationFolder = new File(hiddenVideo.getDateAdded());
            // Creates any missing parent folders as well as the target folder.
            if (!destinationFolder.exists()) {
                destinationFolder.mkdirs();
            }
            moveFile(sourceFile, destinationFolder);
        } catch (Exception e) {
            Log.e("MoveFile>>>", Log.getStackTraceString(e));
            return;
        }

        // The album is changed only after moveFile returns without throwing; it is rebuilt and
        // saved exactly as in deleteCurrentVideo.
        hiddenVideoList.remove(position);
        MediaFolder hiddenFolder = new MediaFolder();
        hiddenFolder.setItems(hiddenVideoList);
        hiddenFolder.setTitle(hiddenVideo.getMimeType());
        if (hiddenVideoList.size() > 0)
            hiddenFolder.setPath(hiddenVideoList.get(hiddenVideoList.size() - 1).getUri());
        AppPreferences.updateHiddenVideoAlbum(activity, hiddenFolder);

        // Ensures the caller's list refreshes when this screen closes.
        isListChanged = true;
        onBackPressed();
    }
}
