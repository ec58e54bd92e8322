/*
 * Lists the notes saved in AppPreferences, newest first, in a two-column grid. The user can add
 * notes through EditNoteActivity, select notes, and delete the selected ones after confirming in a
 * dialog that may carry a Facebook native ad. The notes list is shared with NotesAdapter, and
 * selectedNotes holds the notes picked for deletion. A broadcast carrying refreshAction reloads
 * the list. Banner and interstitial ads load only after a remote config fetch succeeds, and
 * ad_network_al then picks Facebook or AdMob.
 */
package com.lorrilio.myapplock.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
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
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.crashlytics.android.Crashlytics;
import com.lorrilio.myapplock.adapter.NotesAdapter;
import com.lorrilio.myapplock.config.AppConstants;
import com.lorrilio.myapplock.databinding.PrivacyNotesBinding;
import com.lorrilio.myapplock.databinding.NativeAdCardBinding;
import com.lorrilio.myapplock.model.Note;
import com.lorrilio.myapplock.utils.AppPreferences;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class PrivacyNotesActivity extends AppCompatActivity {

    PrivacyNotesBinding binding;
    /**
     * Set to this in onCreate and used as the Context for ads, preferences, sounds and dialogs.
     */
    Activity activity;
    private NotesAdapter notesAdapter;
    /**
     * This same list object is handed to NotesAdapter in onCreate, so it is always changed in
     * place (clear, addAll, remove) and never reassigned, or the adapter would keep showing the
     * old list.
     */
    private ArrayList<Note> notes = new ArrayList<>();
    /**
     * Holds the same Note objects that are in notes, because select-all copies them over.
     * Confirmed deletion calls notes.removeAll(selectedNotes), which matches entries with equals.
     */
    public ArrayList<Note> selectedNotes = new ArrayList<>();
    BroadcastReceiver refreshReceiver;
    AdView bannerAd;
    /**
     * Only one of the two interstitial fields is created, depending on the branch loadInterstitial
     * takes.
     */
    InterstitialAd fbInterstitial;
    private NativeAd nativeAd;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    FirebaseRemoteConfig remoteConfig;
    /**
     * Toggled by iconView, and reset to false when selection mode ends.
     */
    private boolean selectAll = false;
    String refreshAction = "com.lorrilio.myapplock.BR_REFRESH_NOTES";

    /**
     * Called only when nativeAd has already loaded. unregisterView frees the ad from any earlier
     * dialog so it can be registered with the view newly inflated here.
     */
    private void populateNativeAd(NativeAd nativeAd, NativeAdCardBinding dialogBinding) {
        nativeAd.unregisterView();
        dialogBinding.nativeAdContainer.setVisibility(View.VISIBLE);
        // The container is passed only to supply layout params, and attachToRoot is false, so the
        // addView on the next line attaches the view exactly once.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_native_ad, dialogBinding.nativeAdContainer, false);
        dialogBinding.nativeAdContainer.addView(adView);

        LinearLayout adUnit = adView.findViewById(R.id.native_ad_unit);
        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, dialogBinding.nativeAdContainer);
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
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // the ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button respond to clicks; the media and icon views
        // are registered for display.
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);

        adUnit.setVisibility(View.VISIBLE);
    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is absent, so the catch
     * block turns that case into false.
     */
    private boolean isFacebookInstalled() {
        try {
            getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }
    }

    private void loadBanner() {
        // The match ignores case, so both "facebook" and "Facebook" select the Facebook banner.
        // Any other value, or the package being absent, falls through to the AdMob banner.
        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            bannerAd = new AdView(activity, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(bannerAd);
            bannerAd.loadAd();
            // The container stays hidden until a banner arrives; a failed Facebook load leaves it
            // hidden.
            bannerAd.setAdListener(new AbstractAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {
                    super.onAdLoaded(ad);
                    adContainer.setVisibility(View.VISIBLE);
                }
            });
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
            binding.adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // A failed AdMob banner collapses to GONE so it leaves no empty strip.
                    binding.adView.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (binding.adView != null)
                        binding.adView.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * A new MediaPlayer is made on each call and freed by the completion listener. If
     * MediaPlayer.create returns null, the resulting exception is caught and printed, so no sound
     * plays.
     */
    private void playSound(int id) {
        if (AppPreferences.isSound(activity)) {
            MediaPlayer mp = MediaPlayer.create(activity, id);
            try {
                if (mp.isPlaying()) {
                    mp.stop();
                    mp.release();
                    mp = MediaPlayer.create(activity, id);
                }
                mp.start();
                mp.setOnCompletionListener(MediaPlayer::release);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same network choice as loadBanner. The ad is only loaded and stored in a field
     * here; this method does not show it.
     */
    private void loadInterstitial() {
        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            fbInterstitial = new InterstitialAd(activity, getResources().getString(R.string.fb_interstitial_id));
            fbInterstitial.loadAd();
            try {
                fbInterstitial.setAdListener(new AbstractAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        super.onInterstitialDisplayed(ad);
                        // The Facebook branch records the show time when the interstitial is
                        // displayed.
                        AppPreferences.saveAdsShowedTime(activity, System.currentTimeMillis());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                Crashlytics.log("FBAd>>>" + e.getMessage());
            }
        } else {
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(getString(R.string.intestitial_ad_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            adMobInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The AdMob branch records the time when the ad finishes loading, not when it
                    // is displayed.
                    AppPreferences.saveAdsShowedTime(activity, System.currentTimeMillis());
                }
            });
            adMobInterstitial.loadAd(adRequest);
        }
    }

    /**
     * Depends only on the Facebook package being present, not on ad_network_al. The listener does
     * nothing, so an ad that arrives while the delete dialog is open shows only the next time that
     * dialog opens.
     */
    private void loadNativeAd() {
        if (isFacebookInstalled()) {
            nativeAd = new NativeAd(activity, activity.getResources().getString(R.string.fb_native_id));
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            // ALL asks the SDK to cache the ad's media before it reports the ad as loaded.
            nativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        }
    }

    /**
     * Reloads the notes from AppPreferences into the shared list and re-sorts them. notesAdapter
     * must already exist, because this method notifies it.
     */
    final void refreshNotes() {
        notes.clear();
        notesAdapter.notifyDataSetChanged();
        notes.addAll(AppPreferences.getPNotes(activity));
        // Sorts in descending order because the comparator passes o2 first. For timestamps 100 and
        // 200, the 200 note comes first, so index 0 is always the newest.
        Collections.sort(notes, (o1, o2) -> Long.compare(o2.getTimestamp(), o1.getTimestamp()));
        notesAdapter.notifyDataSetChanged();
        // When the list is empty, bottomBar is shown and the add button is hidden; when it has
        // notes, bottomBar is hidden and the add button is shown.
        if (notes.size() == 0) {
            binding.bottomBar.setVisibility(View.VISIBLE);
            binding.addButton.hide();
        } else {
            binding.bottomBar.setVisibility(View.GONE);
            binding.addButton.show();
        }
    }

    /**
     * Fetches with a 3600-second cache expiry. The listener is bound to this activity, so it is
     * not called after the activity stops. If the fetch fails, banner and interstitial are never
     * loaded on this screen.
     */
    private void fetchRemoteConfig() {
        remoteConfig.fetch(3600L).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                // Activating the fetched values must come before the ad loaders, because they read
                // ad_network_al.
                remoteConfig.activateFetched();
                loadBanner();
                loadInterstitial();
                loadNativeAd();
            } else {
                Log.d("TAG", "task unsuccess");
            }
        });
    }

    /**
     * position must be a valid index into notes, or remove throws IndexOutOfBoundsException.
     * notifyItemRemoved updates only that cell instead of rebinding the whole grid.
     */
    public void removeNote(int position) {
        notes.remove(position);
        notesAdapter.notifyItemRemoved(position);
        if (notes.size() == 0) {
            binding.bottomBar.setVisibility(View.VISIBLE);
            binding.addButton.hide();
        } else {
            binding.bottomBar.setVisibility(View.GONE);
            binding.addButton.show();
        }
    }

    /**
     * Matches by id, ignoring case, and removes only the first match. If nothing matches, the list
     * is left unchanged.
     */
    public void unselectNote(Note note) {
        int k = 0;
        for (Note n : selectedNotes) {
            if (n.getId().equalsIgnoreCase(note.getId())) {
                selectedNotes.remove(k);
                // The break is needed because removing from selectedNotes while its for-each loop
                // continues would throw ConcurrentModificationException on the next step.
                break;
            }
            k++;
        }
    }

    public void shareNotes(String note) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, note);
        // isExternalLaunch stays true while the share chooser is open and is cleared in
        // onActivityResult under request code 700.
        AppConstants.isExternalLaunch = true;
        startActivityForResult(Intent.createChooser(shareIntent, getResources().getString(R.string.app_name)), 700);
    }


    /**
     * Selection mode shows the select-all and delete controls and hides the add button; leaving it
     * also resets the select-all toggle.
     */
    public void setSelectionMode(boolean on) {
        if (on) {
            binding.iconView.setVisibility(View.VISIBLE);
            binding.unhideButton.setVisibility(View.VISIBLE);
            binding.addButton.hide();
        } else {
            selectAll = false;
            binding.iconView.setVisibility(View.GONE);
            binding.unhideButton.setVisibility(View.GONE);
            binding.addButton.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 700 is the request code used by shareNotes.
        if (requestCode == 700) {
            AppConstants.isExternalLaunch = false;
        }
    }

    @Override
    public void onBackPressed() {
        // Inside selection mode, Back only leaves it: it clears every note's flag and
        // selectedNotes. Only a Back press outside selection mode closes the screen.
        if (notesAdapter.selectionMode) {
            notesAdapter.selectionMode = false;
            for (int i = 0; i < notes.size(); i++) {
                notes.get(i).setSelected(false);
            }
            notesAdapter.notifyDataSetChanged();
            selectedNotes.clear();
            setSelectionMode(false);
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privacy_notes);
        activity = this;

        binding.titleText.setText("Privacy Notes");
        // deleteButton behaves exactly like Back, so in selection mode it leaves selection and
        // otherwise closes the activity.
        binding.deleteButton.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            onBackPressed();
        });

        // This first load repeats refreshNotes, which cannot be used yet because notesAdapter is
        // created only on the following lines.
        notes.addAll(AppPreferences.getPNotes(activity));
        Collections.sort(notes, (o1, o2) -> Long.compare(o2.getTimestamp(), o1.getTimestamp()));
        notesAdapter = new NotesAdapter(notes, activity);
        if (notes.size() == 0) {
            binding.bottomBar.setVisibility(View.VISIBLE);
            binding.addButton.hide();
        } else {
            binding.bottomBar.setVisibility(View.GONE);
            binding.addButton.show();
        }
        // 2 is the column count of the grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        binding.videoList.setLayoutManager(gridLayoutManager);
        binding.videoList.setAdapter(notesAdapter);


        // Each tap flips selectAll. Example: with 3 notes, the first tap fills selectedNotes with
        // those 3 and marks them, and the second tap empties it and unmarks them.
        binding.iconView.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            if (!selectAll) {
                selectAll = true;
                selectedNotes.clear();
                selectedNotes.addAll(notes);
                for (int i = 0; i < notes.size(); i++) {
                    notes.get(i).setSelected(true);
                }
            } else {
                selectAll = false;
                selectedNotes.clear();
                for (int i = 0; i < notes.size(); i++) {
                    notes.get(i).setSelected(false);
                }
            }
            notesAdapter.notifyDataSetChanged();
        });

        // Opens the delete confirmation for selectedNotes; with nothing selected, only a toast is
        // shown.
        binding.unhideButton.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            if (selectedNotes.size() > 0) {
                final NativeAdCardBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_delete_file, null, false);
                final Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);
                dialog.setCancelable(true);
                dialog.setContentView(dialogBinding.getRoot());

                dialog.show();

                // When the remove-ads preference is set, the ad section is hidden. Otherwise a
                // loaded native ad is filled in, or else a load is started for a later opening.
                if (!AppPreferences.isRemoveAds(activity)) {
                    if (nativeAd != null && nativeAd.isAdLoaded()) {
                        populateNativeAd(nativeAd, dialogBinding);
                    } else {
                        loadNativeAd();
                    }

                } else {
                    dialogBinding.adSection.setVisibility(View.GONE);
                }

                // Setting the status bar color needs API 21 or later, and the window flag must be
                // added for the color to be drawn.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Objects.requireNonNull(dialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    dialog.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.dialog_back));
                }

                dialogBinding.tvTitle.setText("These notes will be deleted.");
                // A tap on the dimmed root closes the dialog.
                dialogBinding.rootLayout.setOnClickListener(v1 -> dialog.dismiss());
                dialogBinding.cvNo.setOnClickListener(v12 -> {
                    playSound(R.raw.button_tap);
                    dialog.dismiss();
                });
                // setOnClickListener makes the view clickable even with a null listener, so taps
                // on the dialog body are consumed and never reach the root's dismiss.
                dialogBinding.layoutMain.setOnClickListener(null);
                // Each selected note is deleted from storage first, and only then are the selected
                // notes dropped from the in-memory list and selection cleared, since the loop
                // needs the selection.
                dialogBinding.cvYes.setOnClickListener(v13 -> {
                    playSound(R.raw.button_tap);
                    dialog.dismiss();
                    for (Note note : selectedNotes) {
                        AppPreferences.deleteNote(activity, note);
                    }
                    notes.removeAll(selectedNotes);
                    selectedNotes.clear();
                    notesAdapter.selectionMode = false;
                    notesAdapter.notifyDataSetChanged();
                    setSelectionMode(false);
                    if (notes.size() == 0) {
                        binding.bottomBar.setVisibility(View.VISIBLE);
                        binding.addButton.hide();
                    } else {
                        binding.bottomBar.setVisibility(View.GONE);
                        binding.addButton.show();
                    }
                });
            } else {
                Toast.makeText(activity, "No item(s) selected!", Toast.LENGTH_SHORT).show();
            }
        });
        binding.addButton.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            Intent intent = new Intent(activity, EditNoteActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // notes is sorted newest first, so the newest note's color index is passed; -1 is sent
            // when there are no notes.
            intent.putExtra("ColorPosition", notes.size() > 0 ? notes.get(0).getColorIndex() : -1);
            startActivity(intent);
        });
        binding.cardView.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            Intent intent = new Intent(activity, EditNoteActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // This entry point always sends -1, whatever notes exist.
            intent.putExtra("ColorPosition", -1);
            startActivity(intent);
        });
        // Any broadcast carrying refreshAction rebuilds the list from storage.
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refreshNotes();
            }
        };
        // Registered in onCreate and unregistered in onDestroy.
        registerReceiver(refreshReceiver, new IntentFilter(refreshAction));

        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettings(configSettings);
        // These defaults apply until a fetch is activated, so ad_network_al has a value even
        // before the fetch completes.
        remoteConfig.setDefaults(R.xml.remote_config);
        fetchRemoteConfig();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.adView != null)
            binding.adView.destroy();
        if (bannerAd != null)
            bannerAd.destroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, and any such exception is ignored here.
        try {
            unregisterReceiver(refreshReceiver);
        } catch (Exception ignored) {
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only the AdMob banner is paused here; the Facebook banner has no pause call.
        if (binding.adView != null)
            binding.adView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the AdMob banner that was paused in onPause.
        if (binding.adView != null)
            binding.adView.resume();
    }

}
