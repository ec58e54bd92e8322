/*
 * Shows the stored intruder photos in a two-column grid and lets the user set the attempt count (1
 * to 5) and switch the feature on or off, all kept in AppPreferences. Photos are loaded into
 * items, which backs intruderAdapter. showPhotoViewer opens a full-screen dialog pager over a
 * given list, and removeItemAt notifies both the grid adapter and that pager's adapter. Selection
 * state is split between the activity (selectionMode, selectedItems) and the adapter's public
 * selectionMode flag. Back, select-all and delete each set or reset that state. Ads wait on a
 * Firebase Remote Config fetch that onCreate starts last.
 */
package com.lorrilio.myapplock.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.crashlytics.android.Crashlytics;
import com.lorrilio.myapplock.adapter.BreakInAlertAdapter;
import com.lorrilio.myapplock.adapter.BreakInImagesAdapter;
import com.lorrilio.myapplock.databinding.AlertListBinding;
import com.lorrilio.myapplock.databinding.NativeAdCardBinding;
import com.lorrilio.myapplock.databinding.BreakInAlertBinding;
import com.lorrilio.myapplock.model.FileItem;
import com.lorrilio.myapplock.recyclerViewPager.ViewPagerLayoutManager;
import com.lorrilio.myapplock.utils.AppPreferences;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Objects;

public class BreakInAlertActivity extends AppCompatActivity {

    BreakInAlertBinding binding;
    /**
     * Pager adapter for the photo dialog; null until showPhotoViewer runs, and replaced by a fresh
     * one on each call.
     */
    BreakInImagesAdapter photoAdapter;
    BreakInAlertAdapter intruderAdapter;
    /**
     * Intruder photos shown in the grid, filled from AppPreferences in onCreate; entries leave by
     * index or by equality, and each removal is followed by an adapter notification.
     */
    private ArrayList<FileItem> items = new ArrayList<>();
    /**
     * Photos picked for deletion; filled wholesale by select-all, shrunk by removeSelectedItem,
     * and emptied after a delete or when selection ends.
     */
    public ArrayList<FileItem> selectedItems = new ArrayList<>();
    /**
     * Activity-side selection flag toggled by select-all; separate from
     * intruderAdapter.selectionMode, which is the flag onBackPressed reads.
     */
    private boolean selectionMode = false;
    Activity activity;
    /**
     * Current photo viewer, held so dismissPhotoDialog can close it; null until showPhotoViewer
     * first runs.
     */
    private Dialog photoDialog;
    /**
     * Assigned in onCreate just before fetchRemoteConfig; the ad loaders read it only from the
     * fetch callback.
     */
    FirebaseRemoteConfig remoteConfig;
    AdView fbBannerAd;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    InterstitialAd fbInterstitialAd;

    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult.
     */
    private int REQUEST_CODE_PERMISSION = 123;

    /**
     * All three must be granted before the alert switch's state is saved;
     * onRequestPermissionsResult checks the results by index in this order.
     */
    private String[] PERMISSIONS_STORAGE = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Returns false at the first permission not granted. Below API 23 permissions are granted at
     * install, so it returns true; a null context or array also yields true with no check.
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
     * Asks the package manager for the Facebook app's package; NameNotFoundException means it is
     * not installed.
     */
    private boolean isFacebookInstalled() {
        try {
            getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Picks the banner network from the remote config key ad_network_al. Only the value facebook
     * (any case), with the Facebook app present, builds an Audience Network banner inside
     * banner_container. Any other value, or facebook without the app, loads the AdMob banner
     * already in the layout. Called from the fetch callback, after the config is activated.
     */
    private void loadBannerAd() {
        String adNetwork = remoteConfig.getString("ad_network_al");
        if (adNetwork.equalsIgnoreCase("facebook")) {
            if (isFacebookInstalled()) {
                // Create a banner's ad view with the placement ID.
                fbBannerAd = new AdView(activity, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
                // Add the ad view to your activity layout
                LinearLayout adContainer = findViewById(R.id.banner_container);
                // This banner is built in code, so it has to be attached to the container to
                // appear.
                adContainer.addView(fbBannerAd);
                // Request an ad
                fbBannerAd.loadAd();
                fbBannerAd.setAdListener(new BreakInFbBannerListener(this, adContainer));
            } else {
                // Create an ad request.
                AdRequest adRequest =
                        new AdRequest.Builder()
                                .build();
                // Start loading the ad in the background.
                binding.adView.loadAd(adRequest);
                binding.adView.setAdListener(new BreakInAdMobBannerListener(this));
            }
        } else {
            // Create an ad request.
            AdRequest adRequest =
                    new AdRequest.Builder()
                            .build();
            // Start loading the ad in the background.
            binding.adView.loadAd(adRequest);
            binding.adView.setAdListener(new BreakInAdMobBannerListener(this));
        }
    }

    /**
     * Plays a raw sound only when the sound preference is on. Each call builds its own player. Any
     * exception, including one from a null player returned by create, is printed and the tap goes
     * on silently.
     */
    private void playSound(int id) {
        if (AppPreferences.isSound(activity)) {
            MediaPlayer player = MediaPlayer.create(activity, id);
            try {
                if (player.isPlaying()) {
                    player.stop();
                    player.release();
                    player = MediaPlayer.create(activity, id);
                }
                player.start();
                // Releasing on completion frees each per-tap player once it has played.
                player.setOnCompletionListener(MediaPlayer::release);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Makes the same network choice as loadBannerAd and loads, but does not show, a Facebook or
     * AdMob interstitial into the matching field.
     */
    private void loadInterstitialAd() {
        String adNetwork = remoteConfig.getString("ad_network_al");
        if (adNetwork.equalsIgnoreCase("facebook")) {
            if (isFacebookInstalled()) {
                // Instantiate the interstitial ad and load the ad.
                fbInterstitialAd = new InterstitialAd(activity, getResources().getString(R.string.fb_interstitial_id));
                // Load the ad
                fbInterstitialAd.loadAd();
                // A failure to attach the listener is printed and logged to Crashlytics instead of
                // crashing the screen.
                try {
                    fbInterstitialAd.setAdListener(new BreakInAlertInterstitialListener(this));
                } catch (Exception e) {
                    e.printStackTrace();
                    Crashlytics.log("FBAd>>>" + e.getMessage());
                }
            } else {
                adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
                adMobInterstitial.setAdUnitId(getString(R.string.intestitial_ad_id));
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                // The listener is set before loadAd, so the AdMob load callbacks reach it.
                adMobInterstitial.setAdListener(new BreakInAlertAdMobListener(this));
                adMobInterstitial.loadAd(adRequest);
            }
        } else {
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(getString(R.string.intestitial_ad_id));
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            adMobInterstitial.setAdListener(new BreakInAlertAdMobListener(this));
            adMobInterstitial.loadAd(adRequest);
        }
    }

    /**
     * Sets defaults from remote_config.xml, then fetches with a 3600-second (60 * 60) cache, so
     * values fetched within the last hour are reused. On success it activates the fetched values
     * and only then loads both ads. On failure it only writes a debug log and requests no ad.
     */
    private void fetchRemoteConfig() {
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .build();
        remoteConfig.setConfigSettings(settings);
        remoteConfig.setDefaults(R.xml.remote_config);

        // cache expiration in seconds
        long cacheExpirationSeconds = 60 * 60;
        remoteConfig.fetch(cacheExpirationSeconds).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                remoteConfig.activateFetched();
                loadBannerAd();
                loadInterstitialAd();
            } else {
                Log.d("TAG", "task unsuccess");
            }
        });
    }

    /**
     * Closes the photo viewer if one was opened; a null dialog is skipped.
     */
    public void dismissPhotoDialog() {
        if (photoDialog != null) {
            photoDialog.dismiss();
        }
    }

    /**
     * Removes the photo at position from items and notifies both the grid adapter and the pager
     * adapter of that same position. When the list becomes empty, the empty-state layout is shown.
     */
    public void removeItemAt(int position) {
        items.remove(position);
        intruderAdapter.notifyItemRemoved(position);
        photoAdapter.notifyItemRemoved(position);
        if (items.size() == 0) {
            binding.layoutNoItems.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Drops the first selected item whose path matches fileItem's path, ignoring case.
     */
    public void removeSelectedItem(FileItem fileItem) {
        int index = 0;
        ArrayList<FileItem> temp = selectedItems;
        for (FileItem item : temp) {
            if (item.getPath().equalsIgnoreCase(fileItem.getPath())) {
                // temp is the same list object as selectedItems, so this removes from it directly.
                // The break right after stops the for-each before its iterator sees the change,
                // which would throw ConcurrentModificationException.
                temp.remove(index);
                break;
            }
            index++;
        }
        selectedItems = temp;
    }

    /**
     * Opens a cancelable full-screen dialog with a horizontal pager over fileList, starting at
     * startPosition. A new photoAdapter replaces the old one, so removeItemAt reaches the latest
     * viewer.
     */
    public void showPhotoViewer(ArrayList<FileItem> fileList, int startPosition) {
        AlertListBinding photoBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_b_alert_pic, null,
                false);
        photoDialog = new Dialog(activity, R.style.MyAlertDialog);

        photoDialog.setCancelable(true);
        photoDialog.setContentView(photoBinding.getRoot());
        photoDialog.show();
        // From Lollipop, the window draws its own status bar background so that bar can be colored
        // white; requireNonNull fails at once if the dialog has no window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Objects.requireNonNull(photoDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            photoDialog.getWindow().setStatusBarColor(Color.WHITE);
        }
        photoAdapter = new BreakInImagesAdapter(fileList, activity);
        ViewPagerLayoutManager viewPagerLayoutManager = new ViewPagerLayoutManager(
                activity, RecyclerView.HORIZONTAL, false);
        photoBinding.rvAlerts.setLayoutManager(viewPagerLayoutManager);
        photoBinding.rvAlerts.setAdapter(photoAdapter);
        // Jumps straight to the chosen photo without animating through the earlier ones.
        photoBinding.rvAlerts.scrollToPosition(startPosition);
    }

    /**
     * The delete and select-all icons always appear and disappear together; GONE also frees their
     * layout space.
     */
    public void setControlsVisible(boolean visible) {
        if (visible) {
            binding.ivDelete.setVisibility(View.VISIBLE);
            binding.ivSelectAll.setVisibility(View.VISIBLE);
        } else {
            binding.ivDelete.setVisibility(View.GONE);
            binding.ivSelectAll.setVisibility(View.GONE);

        }
    }
    @SuppressLint("SetTextI18n")
    public void setAttemptCount(int attemptCount) {
        // Appends the count to the password_attempt string; for example, with a count of 3 the
        // text ends in 3 times.
        binding.tvAttempt.setText(getString(R.string.password_attempt)+" "+attemptCount+" times.");
    }
    @Override
    public void onBackPressed() {

        // While the adapter is in selection mode, back leaves that mode instead of closing the
        // screen. Both flags are cleared, every item is unselected, the grid is redrawn and the
        // controls are hidden.
        if (intruderAdapter.selectionMode) {
            intruderAdapter.selectionMode = false;
            selectionMode = false;
            selectedItems.clear();
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setSelected(false);
            }
            intruderAdapter.notifyDataSetChanged();
            setControlsVisible(false);
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before any view below is touched.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_break_in_alert);
        activity = this;
        binding.tvHeaderTitle.setText("Intruder");
        binding.ivBack.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            onBackPressed();
        });
        // Both the attempt label and the counter text start from the stored count.
        setAttemptCount(AppPreferences.getBAlertCount(activity));
        // The adapter gets items while it is still empty; the list is filled below and
        // notifyDataSetChanged makes the grid pick it up.
        intruderAdapter = new BreakInAlertAdapter(items, activity);
        StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvBreakAlerts.setLayoutManager(layoutManager);
        binding.rvBreakAlerts.setAdapter(intruderAdapter);

        items.addAll(AppPreferences.getBreakAlerts(activity));
        intruderAdapter.notifyDataSetChanged();
        if (items.size() == 0) {
            binding.layoutNoItems.setVisibility(View.VISIBLE);
        }


        binding.tvTakePhotoCount.setText("" + AppPreferences.getBAlertCount(activity));
        // Raises the stored count by one, up to 5. At 5 it just rewrites 5 and leaves both labels
        // alone; at 3 it saves 4 and sets both the counter and the attempt label to 4.
        binding.ivPlus.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            // increase the attempt count, at most 5
            int count;
            if (AppPreferences.getBAlertCount(activity) == 5)
                AppPreferences.saveBreakAlertCount(activity, 5);
            else {
                count = AppPreferences.getBAlertCount(activity) + 1;
                AppPreferences.saveBreakAlertCount(activity, count);
                binding.tvTakePhotoCount.setText("" + count);
                setAttemptCount(count);
            }
        });

        // Mirror of the plus button with a floor of 1. At 1 it only rewrites 1; at 2 it saves 1
        // and updates both labels.
        binding.ivMinus.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            // decrease the attempt count, at least 1
            int count;
            if (AppPreferences.getBAlertCount(activity) == 1)
                AppPreferences.saveBreakAlertCount(activity, 1);
            else {
                count = AppPreferences.getBAlertCount(activity) - 1;
                AppPreferences.saveBreakAlertCount(activity, count);
                binding.tvTakePhotoCount.setText("" + count);
                setAttemptCount(count);
            }
        });

        binding.switchAlert.setChecked(AppPreferences.isBAlert(activity));
        // The switch has already flipped when this runs. With all three permissions granted, the
        // new state is saved. Without them, the flip is undone and the permissions are requested.
        binding.switchAlert.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            if (hasPermissions(activity,
                    PERMISSIONS_STORAGE)) {
                AppPreferences.setBAlert(activity, binding.switchAlert.isChecked());
            } else {
                binding.switchAlert.setChecked(!binding.switchAlert.isChecked());
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_CODE_PERMISSION);
            }
        });

        // Toggles between selecting every item and none, keeping selectedItems either equal to
        // items or empty. Only the activity's flag changes here, not
        // intruderAdapter.selectionMode.
        binding.ivSelectAll.setOnClickListener(v -> {

            if (selectionMode) {
                selectionMode = false;
                selectedItems.clear();
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setSelected(false);
                }
            } else {
                selectionMode = true;
                selectedItems.clear();
                selectedItems.addAll(items);
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setSelected(true);
                }
            }
            intruderAdapter.notifyDataSetChanged();
        });

        // Deletes only after a confirming dialog; with nothing selected, a toast is shown instead.
        binding.ivDelete.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            if (selectedItems.size() > 0) {
                NativeAdCardBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_delete_file, null,
                        false);
                Dialog d = new Dialog(activity, R.style.MyAlertDialog);

                d.setContentView(dialogBinding.getRoot());
                d.setCancelable(true);
                d.show();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Objects.requireNonNull(d.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    d.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.dialog_back));
                }

                // A tap on the root layout dismisses the dialog without deleting anything.
                dialogBinding.rootLayout.setOnClickListener(v -> d.dismiss());
                dialogBinding.cvNo.setOnClickListener(v -> {
                    playSound(R.raw.button_tap);
                    d.dismiss();
                });
                // Setting even a null listener makes the inner panel clickable, so taps on it are
                // consumed and do not fall through to rootLayout's dismiss listener.
                dialogBinding.layoutMain.setOnClickListener(null);
                dialogBinding.tvTitle.setText("Delete selected intruder's photos.");
                dialogBinding.cvYes.setOnClickListener(v -> {
                    playSound(R.raw.button_tap);
                    d.dismiss();

                    // Each selected photo is removed from AppPreferences first, then from the
                    // in-memory list below.
                    for (FileItem fileItem : selectedItems) {
                        AppPreferences.removeBreakAlert(activity, fileItem);
                    }

                    // removeAll relies on FileItem equality.
                    items.removeAll(selectedItems);
                    intruderAdapter.selectionMode = false;
                    selectionMode = false;
                    intruderAdapter.notifyDataSetChanged();
                    // Cleared only after removeAll, which needs the selected list to know what to
                    // drop.
                    selectedItems.clear();

                    setControlsVisible(false);
                    if (items.size() == 0) {
                        binding.layoutNoItems.setVisibility(View.VISIBLE);
                    }
                });
            } else {
                Toast.makeText(activity, "No item(s) selected!",
                        Toast.LENGTH_SHORT).show();
            }
        });

        // remoteConfig has to be set before fetchRemoteConfig, which uses it at once.
        remoteConfig = FirebaseRemoteConfig.getInstance();
        fetchRemoteConfig();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the AdMob banner and, if one was built, the Facebook banner along with the
        // screen.
        com.google.android.gms.ads.AdView mAdView = binding.adView;
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (fbBannerAd != null) {
            fbBannerAd.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the AdMob banner while the screen is not in front; onResume resumes it.
        com.google.android.gms.ads.AdView mAdView = binding.adView;
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Goes on only if at least three results came back and all three, in PERMISSIONS_STORAGE
        // order, are granted.
        if (requestCode == REQUEST_CODE_PERMISSION) {
            if (grantResults.length > 2
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                // The earlier click undid the user's flip, so clicking again redoes it, and the
                // listener now saves it. For example, a tap from off to on is reverted to off,
                // then after the grant this click sets it to on and saves true.
                binding.switchAlert.performClick();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.google.android.gms.ads.AdView mAdView = binding.adView;
        if (mAdView != null) {
            mAdView.resume();
        }
    }
}
