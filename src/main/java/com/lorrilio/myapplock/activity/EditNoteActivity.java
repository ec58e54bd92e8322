/*
 * Edits a single note. The launching intent may carry the note as JSON. As the user works, the
 * screen tracks the text, colour index and an edited flag, and on save writes the note through
 * AppPreferences. It then broadcasts refreshAction so other screens can reload. Pressing back with
 * unsaved edits opens a save/discard dialog. The delete and save dialogs can carry a Facebook
 * native ad unless ads are removed. Ads load only after a Firebase Remote Config fetch succeeds,
 * and the ad_network_al value picks Facebook or AdMob for the banner and interstitial. Listener
 * classes such as EditNoteTextWatcher are handed this activity.
 */
package com.lorrilio.myapplock.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.config.AppConstants;
import com.lorrilio.myapplock.databinding.NativeAdCardBinding;
import com.lorrilio.myapplock.databinding.NoteEditBindingBase;
import com.lorrilio.myapplock.databinding.RecyclerBinding;
import com.lorrilio.myapplock.databinding.SaveDiscardDialogBaseBinding;
import com.lorrilio.myapplock.databinding.ColorPickerItemBinding;
import com.lorrilio.myapplock.model.Note;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class EditNoteActivity extends AppCompatActivity {
    NoteEditBindingBase binding;
    /**
     * Same object as this, set in onCreate; used as the Context for dialogs, sounds, ads and
     * preferences.
     */
    Activity activity;
    Note note;
    /**
     * onBackPressed shows the save/discard dialog only while this is true; picking a colour sets
     * it, and save, discard and delete clear it before leaving.
     */
    boolean edited = false;
    /**
     * Set once the note exists in storage, either because it was opened from storage or because it
     * was saved here.
     */
    private boolean saved = false;
    /**
     * Index into AppConstants.colorPalette; saved with the note and used for the background
     * colour.
     */
    private int colorIndex = 0;
    /**
     * Text that save and copy use; seeded from the loaded note, otherwise empty.
     */
    String noteContent = "";
    /**
     * Kept from the loaded note or set to a fresh random UUID, so every save from this screen
     * writes a Note with the same id.
     */
    private String noteId = "";
    /**
     * Broadcast after save and delete with the extra PNotesRefresh=true.
     */
    String refreshAction = "com.lorrilio.myapplock.BR_REFRESH_NOTES";
    FirebaseRemoteConfig remoteConfig;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    InterstitialAd facebookInterstitial;
    com.facebook.ads.AdView bannerAd;
    /**
     * The delete and save dialogs each keep their own native ad, so a loaded one can be shown
     * again when that dialog reopens.
     */
    private  com.facebook.ads.NativeAd  deleteNativeAd;
    private  com.facebook.ads.NativeAd  saveNativeAd;
    /**
     * Held as a field so setNoteColor can close the picker after a swatch is tapped.
     */
    private Dialog colorDialog;

    /**
     * Inflates layout_native_ad into the delete dialog's container, fills its texts from the
     * loaded ad, and registers the title and call-to-action as the tracked click targets.
     */
    private void showNativeAd(NativeAd nativeAd, NativeAdCardBinding nativeAdCardBinding) {
        // Detaches the ad from views it was registered to before, since the same NativeAd object
        // is shown again each time a dialog opens.
        nativeAd.unregisterView();
        nativeAdCardBinding.nativeAdContainer.setVisibility(View.VISIBLE);
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_native_ad, nativeAdCardBinding.nativeAdContainer, false);
        nativeAdCardBinding.nativeAdContainer.addView(adView);
        LinearLayout adChoicesContainer;
        LinearLayout nativeAdUnit = adView.findViewById(R.id.native_ad_unit);
        adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        // The AdChoices view is put first in a cleared container, so repeated calls leave only
        // one.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, nativeAdCardBinding.nativeAdContainer);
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
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // The whole ad layout is registered together with its media and icon views; only the views
        // in clickableViews respond to taps.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
        nativeAdUnit.setVisibility(View.VISIBLE);
    }

    /**
     * Same rendering as the other overload, but into the save/discard dialog, whose binding is a
     * different type.
     */
    private void showNativeAd(NativeAd nativeAd, SaveDiscardDialogBaseBinding saveDialogBinding) {
        nativeAd.unregisterView();
        saveDialogBinding.nativeAdContainer.setVisibility(View.VISIBLE);
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_native_ad, saveDialogBinding.nativeAdContainer, false);
        saveDialogBinding.nativeAdContainer.addView(adView);
        LinearLayout adChoicesContainer;
        LinearLayout nativeAdUnit = adView.findViewById(R.id.native_ad_unit);
        adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, saveDialogBinding.nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Registering the ad for interactions
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
        nativeAdUnit.setVisibility(View.VISIBLE);

    }

    /**
     * Sends the text as plain text, with the app name as subject and chooser title, through the
     * system chooser.
     */
    private void shareText(String text) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sharingIntent.putExtra(Intent.EXTRA_TEXT, text);
        AppConstants.isExternalLaunch = true;
        // The chooser is started with request code 700. isExternalLaunch stays true until
        // onActivityResult sees that code or the screen is destroyed.
        startActivityForResult(Intent.createChooser(sharingIntent, getResources().getString(R.string.app_name)), 700);
    }

    /**
     * Looks up the package com.facebook.katana; a NameNotFoundException means it is not installed.
     * Facebook ads are requested only when this returns true.
     */
    private boolean isFacebookInstalled() {
        boolean isFacebookInstalled;
        try {
            getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            isFacebookInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isFacebookInstalled = false;
        }
        return isFacebookInstalled;
    }

    /**
     * Chooses the banner network. For example, ad_network_al "Facebook" matches because case is
     * ignored and puts a Facebook banner into banner_container. Any other value, or no Facebook
     * app, loads the AdMob adView from the layout.
     */
    private void loadBannerAd() {
        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            bannerAd = new com.facebook.ads.AdView(EditNoteActivity.this, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(bannerAd);
            bannerAd.loadAd();
            bannerAd.setAdListener(new EditNoteBannerAdListener(this, adContainer));
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
            binding.adView.setAdListener(new EditNoteAdMobBannerListener(this));
        }
    }

    /**
     * Plays only when the sound preference is on. The player is released by its own completion
     * listener, so each tap creates and frees one player.
     */
    private void playSound(int sound) {
        if (AppPreferences.isSound(activity)) {
            MediaPlayer mp = MediaPlayer.create(activity, sound);
            try {
                if (mp.isPlaying()) {
                    mp.stop();
                    mp.release();
                    mp = MediaPlayer.create(activity, sound);
                }
                mp.start();
                mp.setOnCompletionListener(
                        MediaPlayer::release
                );

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Uses the same network choice as loadBannerAd. The listener classes are handed this activity
     * and handle the loaded ad.
     */
    private void loadInterstitialAd() {
        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            facebookInterstitial = new InterstitialAd(EditNoteActivity.this, getResources().getString(R.string.fb_interstitial_id));
            facebookInterstitial.loadAd();
            try {
                facebookInterstitial.setAdListener(new EditNoteInterstitialListener((this)));
            } catch (Exception e) {
                e.printStackTrace();
                // The failure message is also sent to the Crashlytics log under the prefix
                // FBAd>>>.
                com.crashlytics.android.Crashlytics.log("FBAd>>>" + e.getMessage());
            }
        } else {
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(getString(R.string.intestitial_ad_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            adMobInterstitial.setAdListener(new EditNoteInterstitialCallback(this));
            adMobInterstitial.loadAd(adRequest);
        }
    }

    /**
     * position must index AppConstants.colorPalette. Marking the note edited makes leaving the
     * screen prompt to save the new colour.
     */
    private void setNoteColor(int position) {
        binding.rlBackground.setBackgroundColor(AppConstants.colorPalette.get(position));
        colorIndex = position;
        edited = true;
        if (colorDialog != null) {
            colorDialog.dismiss();
        }
    }

    /**
     * With unsaved edits, a save/discard dialog is shown instead of leaving; otherwise the normal
     * back behaviour closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (edited) {
            SaveDiscardDialogBaseBinding saveDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_save_alert, null, false);
            Dialog alertDialog = new Dialog(activity, R.style.MyAlertDialog);
            alertDialog.setCancelable(true);
            alertDialog.setContentView(saveDialogBinding.getRoot());
            alertDialog.show();
            // With ads removed, the whole ad section is hidden; otherwise a loaded ad is shown at
            // once, or a new one is requested for a later opening.
            if (!AppPreferences.isRemoveAds(activity)) {

                if (saveNativeAd != null && saveNativeAd.isAdLoaded()) {
                    showNativeAd(saveNativeAd, saveDialogBinding);
                } else {
                    loadSaveNativeAd();
                }
            } else {
                saveDialogBinding.adSection.setVisibility(View.GONE);
            }

            // A tap on the dimmed area around the dialog body closes the dialog.
            saveDialogBinding.frameRoot.setOnClickListener(view -> alertDialog.dismiss());
            saveDialogBinding.cvCancel.setOnClickListener(view -> {
                playSound(R.raw.button_tap);
                alertDialog.dismiss();
            });

            // Setting even a null listener makes the body clickable, so taps on it are consumed
            // and do not reach frameRoot's dismiss handler.
            saveDialogBinding.layoutMain.setOnClickListener(null);
            saveDialogBinding.cvSave.setOnClickListener(view -> {
                playSound(R.raw.button_tap);
                // edited is cleared before calling onBackPressed again, so that call takes the
                // super branch and closes the screen.
                edited = false;
                // A new Note with the current time and the same noteId, so saving repeatedly
                // writes a note with the same id.
                note = new Note(noteId, noteContent, System.currentTimeMillis(), colorIndex);
                AppPreferences.saveNote(activity, note);
                alertDialog.dismiss();
                Intent intent = new Intent(refreshAction);
                intent.putExtra("PNotesRefresh", true);
                sendBroadcast(intent);
                onBackPressed();


            });

            // Discard drops the changes without writing anything and leaves through the same
            // onBackPressed path.
            saveDialogBinding.cvDiscard.setOnClickListener(view -> {
                playSound(R.raw.button_tap);
                edited = false;
                alertDialog.dismiss();
                onBackPressed();
            });
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_note);
        activity = this;
        binding.tvHeaderTitle.setText("Note");
        binding.ivBack.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            onBackPressed();
        });
        binding.etNote.requestFocus();

        // Gson returns null for a null string, so a missing PNotes extra leads to the new-note
        // branch.
        String data = getIntent().getStringExtra("PNotes");
        note = new Gson().fromJson(data, Note.class);
        if (note != null) {
            // The stored colour index must be inside the palette.
            binding.rlBackground.setBackgroundColor(AppConstants.colorPalette.get(note.getColorIndex()));
            binding.etNote.setText(note.getContent());

            // Relative text such as "5 minutes ago", at minute resolution.
            String dateTime = "" + DateUtils.getRelativeTimeSpanString(
                    note.getTimestamp(),
                    System.currentTimeMillis(),
                    DateUtils.MINUTE_IN_MILLIS);

            binding.tvLastModified.setText(dateTime);
            noteId = note.getId();
            noteContent = note.getContent();
            saved = true;
            // Delete, share and copy appear only for a note that was opened from storage.
            binding.ivDelete.setVisibility(View.VISIBLE);
            binding.ivShare.setVisibility(View.VISIBLE);
            binding.ivCopy.setVisibility(View.VISIBLE);
        } else {
            // A new note takes the colour after the one it was started from, wrapping around
            colorIndex = getIntent().getIntExtra("ColorPosition", 0);
            // Worked case: with a palette of 10 colours, ColorPosition 9 becomes 0, and 3 becomes
            // 4.
            if (colorIndex
                    == AppConstants.colorPalette.size() - 1) {
                colorIndex = 0;
            } else {
                colorIndex++;
            }
            binding.rlBackground.setBackgroundColor(AppConstants.colorPalette.get(colorIndex));
            Calendar calendar = Calendar.getInstance();
            // Minutes are zero-padded, so 9:05 displays as "Today 9:05".
            String dateTime = "" + "Today " + calendar.get(Calendar.HOUR_OF_DAY)
                    + ":" + String.format("%02d", calendar.get(Calendar.MINUTE));
            binding.tvLastModified.setText(dateTime);
            // A new note gets a random id here, which later saves reuse.
            noteId = UUID.randomUUID().toString();
        }

        binding.etNote.addTextChangedListener(new EditNoteTextWatcher(this));
        binding.ivCopy.setOnClickListener(view -> {
            playSound(R.raw.water);
            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) activity
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies noteContent, the value kept for saving.
            ClipData clip = android.content.ClipData.newPlainText("notes", noteContent);
            // The clipboard service may be null, so the copy is skipped then, though the toast
            // still shows.
            if (clipboard != null) {
                clipboard.setPrimaryClip(clip);
            }
            Toast.makeText(activity, R.string.string_copied_to_clipboard, Toast.LENGTH_LONG).show();
        });
        binding.ivShare.setOnClickListener(view -> {
            playSound(R.raw.water);
            // Shares the editor's current text.
            shareText(Objects.requireNonNull(binding.etNote.getText()).toString());
        });
        // The delete confirmation reuses the NativeAdCardBinding layout and follows the same ad
        // rules as the save dialog.
        binding.ivDelete.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            NativeAdCardBinding deleteFileBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_delete_file, null, false);
            Dialog alertDialog = new Dialog(activity, R.style.MyAlertDialog);
            alertDialog.setCancelable(true);
            alertDialog.setContentView(deleteFileBinding.getRoot());
            alertDialog.show();
            if (!AppPreferences.isRemoveAds(activity)) {

                if (deleteNativeAd != null && deleteNativeAd.isAdLoaded()) {
                    showNativeAd(deleteNativeAd, deleteFileBinding);
                } else {
                    loadDeleteNativeAd();
                }
            } else {
                deleteFileBinding.adSection.setVisibility(View.GONE);
            }
            deleteFileBinding.tvTitle.setText("This note will be deleted.");
            deleteFileBinding.rootLayout.setOnClickListener(view13 -> alertDialog.dismiss());
            deleteFileBinding.cvNo.setOnClickListener(view1 -> {
                playSound(R.raw.button_tap);
                alertDialog.dismiss();
            });
            // Makes the dialog body consume taps so they do not reach rootLayout's dismiss
            // handler.
            deleteFileBinding.layoutMain.setOnClickListener(null);
            deleteFileBinding.cvYes.setOnClickListener(view12 -> {
                playSound(R.raw.button_tap);
                alertDialog.dismiss();
                // Deletes the note object held by this screen, then clears edited so onBackPressed
                // closes the screen.
                AppPreferences.deleteNote(activity, note);
                edited = false;
                Intent intent = new Intent(refreshAction);
                intent.putExtra("PNotesRefresh", true);
                sendBroadcast(intent);
                onBackPressed();

            });
        });


        binding.ivSave.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            // Only an edited note is written and broadcast; without edits the button just shows
            // "Saved".
            if (edited) {
                edited = false;
                note = new Note(noteId, noteContent, System.currentTimeMillis(), colorIndex);
                AppPreferences.saveNote(activity, note);
                Toast.makeText(activity, "Saved", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(refreshAction);
                intent.putExtra("PNotesRefresh", true);
                this.sendBroadcast(intent);
                saved = true;
                // After the first save, the delete button becomes available for the new note.
                binding.ivDelete.setVisibility(View.VISIBLE);
                invalidateOptionsMenu();
            } else {
                Toast.makeText(activity, "Saved", Toast.LENGTH_SHORT).show();
            }
        });

        // The colour picker opens as a full-width dialog pinned to the top. For example, at
        // density 2.0 the 60 dp offset is 120 px.
        binding.ivColor.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            RecyclerBinding colorsView = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_color_picker, null, false);
            colorDialog = new Dialog(activity, R.style.ColorDialog);
            colorDialog.setCanceledOnTouchOutside(true);
            colorDialog.setCancelable(true);
            WindowManager.LayoutParams params = Objects.requireNonNull(colorDialog.getWindow()).getAttributes();
            params.y = dpToPx(60);
            params.x = 0;
            params.gravity = Gravity.TOP;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            colorDialog.getWindow().setAttributes(params);
            colorDialog.setContentView(colorsView.getRoot());
            colorDialog.show();
            // Each swatch's tap handler calls setNoteColor, which also closes this dialog through
            // the colorDialog field.
            ColorAdapter colorAdapter = new ColorAdapter(AppConstants.colorPalette, activity);
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            colorsView.recyclerView.setLayoutManager(layoutManager);
            colorsView.recyclerView.setAdapter(colorAdapter);
        });

        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettings(configSettings);
        // The XML defaults let getString return values before any fetch completes.
        remoteConfig.setDefaults(R.xml.remote_config);
        // All ads wait for this fetch; none load in onCreate itself.
        fetchRemoteConfig();
    }

    /**
     * Native ads come only from Facebook; without the Facebook app nothing is loaded and the
     * dialogs show no ad.
     */
    private void loadDeleteNativeAd() {
        if (isFacebookInstalled()) {
            deleteNativeAd = new  com.facebook.ads.NativeAd(activity, activity.getResources().getString(R.string.fb_native_id));
            deleteNativeAd.setAdListener(new EditNoteNativeAdListener(this));
            deleteNativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        }
    }

    private void loadSaveNativeAd() {
        if (isFacebookInstalled()) {
            saveNativeAd = new com.facebook.ads.NativeAd(activity, activity.getResources().getString(R.string.fb_native_id));
            saveNativeAd.setAdListener(new EditNoteSaveAlertAdListener(this));
            saveNativeAd.loadAd(NativeAdBase.MediaCacheFlag.ALL);
        }
    }

    /**
     * The cache expiry is 3600 seconds, so values fetched within the last hour are served from
     * cache. activateFetched makes the fetched values visible to getString. When the fetch fails,
     * no ad of any kind is loaded.
     */
    private void fetchRemoteConfig() {
        remoteConfig.fetch(3600L)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        remoteConfig.activateFetched();
                        loadBannerAd();
                        loadInterstitialAd();
                        loadDeleteNativeAd();
                        loadSaveNativeAd();
                    } else {
                        Log.d("TAG", "task unsuccess");
                    }
                });
    }

    /**
     * Rounds to the nearest pixel. For example, 60 dp at density 2.625 is 157.5, which becomes 158
     * px.
     */
    int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 700 is the request code shareText uses for the chooser.
        if (requestCode == 700) {
            AppConstants.isExternalLaunch = false;
        }
    }


    @Override
    protected void onDestroy() {
        // Cleared here as well, in case the chooser result never arrived.
        AppConstants.isExternalLaunch = false;
        super.onDestroy();
        // Each ad that was created is destroyed; ads never created stay null and are skipped.
        if (binding.adView != null) {
            binding.adView.destroy();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        if (deleteNativeAd != null) {
            deleteNativeAd.destroy();
        }
        if (saveNativeAd != null) {
            saveNativeAd.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The AdMob banner is paused and resumed along with the activity.
        if (binding.adView != null) {
            binding.adView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding.adView != null) {
            binding.adView.resume();
        }
    }

    /**
     * One swatch per palette colour. Each swatch is tinted with setColorFilter, and a tap applies
     * that colour through setNoteColor.
     */
    class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
        List<Integer> colors;
        Activity activity;

        ColorAdapter(List<Integer> colors, Activity activity) {
            this.colors = colors;
            this.activity = activity;
        }

        @Override
        public int getItemCount() {
            return colors.size();
        }

        @Override
        public void onBindViewHolder(ColorViewHolder colorViewHolder, int position) {
            colorViewHolder.binding.imageView.setColorFilter(colors.get(position));
            colorViewHolder.binding.imageView.setOnClickListener(view -> {
                playSound(R.raw.button_tap);
                // Uses the holder's current position at tap time instead of the bind-time position,
                // which may be stale.
                setNoteColor(colorViewHolder.getAdapterPosition());
            });
        }

        @Override
        public ColorViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            ColorPickerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_layout_colors, viewGroup, false);
            return new ColorViewHolder(binding);
        }

        class ColorViewHolder extends RecyclerView.ViewHolder {
            ColorPickerItemBinding binding;

            ColorViewHolder(ColorPickerItemBinding imageBinding) {
                super(imageBinding.getRoot());
                this.binding = imageBinding;
            }
        }
    }
}
