/*
 * Binds hidden images to pages that each have a delete button and an unhide button. Each button
 * opens a confirmation dialog built from dialog_layout_delete_file, which can show a native ad.
 * Two NativeAd instances, one per dialog type, are requested at construction when the package
 * checked by isFacebookInstalled exists. When a dialog opens, a loaded ad is moved into it;
 * otherwise a new load starts for a later opening. With ads removed, the ad section is hidden.
 * Confirming a delete calls deleteImageAt on HiddenImagesActivity, and confirming an unhide marks
 * the entry and passes the list to onImagesUnhidden.
 */
package com.lorrilio.myapplock.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorrilio.myapplock.activity.HiddenImagesActivity;
import com.lorrilio.myapplock.databinding.ImageActionsBinding;
import com.lorrilio.myapplock.databinding.NativeAdCardBinding;
import com.lorrilio.myapplock.model.MediaEntry;
import com.lorrilio.myapplock.utils.AppPreferences;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

import java.util.ArrayList;
import java.util.List;

public class PreviewImagesAdapter extends RecyclerView.Adapter<PreviewImagesAdapter.PreviewViewHolder> {

    private Activity activity;
    private ArrayList<MediaEntry> files;
    private NativeAd deleteDialogAd, unhideDialogAd;
    /**
     * Request code passed to requestPermissions when unhide finds storage permissions missing; the
     * activity's permission result callback receives it.
     */
    private int permissionRequestCode = 0x02;
    /**
     * Both permissions must be granted before the unhide dialog opens.
     */
    private String storagePermissions[] = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Both ads are requested here so that they may already be loaded when the first dialog opens.
     */
    public PreviewImagesAdapter(ArrayList<MediaEntry> files, Activity activity) {
        super();
        this.files = files;
        this.activity = activity;

        loadDeleteDialogAd();
        loadUnhideDialogAd();
    }

    /**
     * unregisterView first detaches the ad from the views of any earlier dialog, so one NativeAd
     * can be shown in a fresh dialog each time. The ad layout is inflated without attaching and
     * then added to the container explicitly.
     */
    private void populateDeleteAdView(NativeAd nativeAd, NativeAdCardBinding dialogLayoutDeleteFileBinding) {

        nativeAd.unregisterView();
        dialogLayoutDeleteFileBinding.nativeAdContainer.setVisibility(View.VISIBLE);

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.layout_native_ad, dialogLayoutDeleteFileBinding.nativeAdContainer, false);

        dialogLayoutDeleteFileBinding.nativeAdContainer.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        LinearLayout nativeAdUnit = adView.findViewById(R.id.native_ad_unit);
        // The options view is placed at index 0 of the choices container after the container is
        // emptied, so only one copy shows.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, dialogLayoutDeleteFileBinding.nativeAdContainer);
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
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // an ad has no call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are registered as clickable, so taps
        // elsewhere on the ad do nothing.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);

        nativeAdUnit.setVisibility(View.VISIBLE);

    }

    /**
     * Below API 23 permissions are granted at install, so the method returns true. It also returns
     * true for a null context, a null array or an empty array. Otherwise it returns false at the
     * first permission not granted.
     */
    private boolean hasPermissions(Context context, String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Same steps as populateDeleteAdView, applied to the unhide dialog's ad.
     */
    private void populateUnhideAdView(NativeAd nativeAd, NativeAdCardBinding dialogLayoutDeleteFileBinding) {

        // unregisterView detaches unhideDialogAd from the previous unhide dialog's views before it
        // is bound to this one.
        nativeAd.unregisterView();
        dialogLayoutDeleteFileBinding.nativeAdContainer.setVisibility(View.VISIBLE);

        // Add the Ad view into the ad container.
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflate the Ad view.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.layout_native_ad, dialogLayoutDeleteFileBinding.nativeAdContainer, false);

        dialogLayoutDeleteFileBinding.nativeAdContainer.addView(adView);

        LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
        LinearLayout nativeAdUnit = adView.findViewById(R.id.native_ad_unit);
        // As in the delete dialog, the choices container is cleared before the options view is
        // inserted at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, dialogLayoutDeleteFileBinding.nativeAdContainer);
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
                adView, nativeAdMedia, nativeAdIcon, clickableViews);

        nativeAdUnit.setVisibility(View.VISIBLE);

    }

    /**
     * getApplicationInfo throws NameNotFoundException when the package is not installed, and that
     * exception is what makes this return false.
     */
    private boolean isFacebookInstalled() {
        boolean isInstalled;
        PackageManager packageManager = activity.getPackageManager();
        try {
            packageManager.getApplicationInfo("com.facebook.katana", 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        return isInstalled;
    }

    /**
     * When the app is absent, deleteDialogAd stays as it was, null on first call. The delete dialog
     * null-checks it. An earlier ad, not loaded when a dialog asks again, is destroyed first.
     */
    private void loadDeleteDialogAd() {
        if (isFacebookInstalled()) {
            if (deleteDialogAd != null) {
                deleteDialogAd.destroy();
            }
            // The placement id comes from the fb_native_id string resource.
            deleteDialogAd = new NativeAd(activity, activity.getResources().getString(R.string.fb_native_id));
            deleteDialogAd.setAdListener(new DeleteDialogAdListener(this));
            // MediaCacheFlag.ALL asks the SDK to fetch the ad's media along with its data, so a
            // dialog opened later can show it at once.
            deleteDialogAd.loadAd(NativeAd.MediaCacheFlag.ALL);
        }
    }

    /**
     * Plays only when the sound preference is on. The new player releases itself on completion,
     * and failures, including a null player from create, are caught and printed.
     */
    private void playSound(int sound) {
        if (AppPreferences.isSound(activity)) {
            MediaPlayer player = MediaPlayer.create(activity, sound);
            try {
                if (player.isPlaying()) {
                    player.stop();
                    player.release();
                    player = MediaPlayer.create(activity, sound);
                }
                player.start();
                player.setOnCompletionListener(MediaPlayer::release);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as loadDeleteDialogAd for unhideDialogAd, with its own listener.
     */
    private void loadUnhideDialogAd() {
        if (isFacebookInstalled()) {
            if (unhideDialogAd != null) {
                unhideDialogAd.destroy();
            }
            // Both ads use the same placement id but are separate NativeAd objects, so one can be
            // shown while the other loads.
            unhideDialogAd = new NativeAd(activity, activity.getResources().getString(R.string.fb_native_id));
            unhideDialogAd.setAdListener(new UnhideDialogAdListener(this));
            unhideDialogAd.loadAd(NativeAd.MediaCacheFlag.ALL);
        }
    }

    @Override
    public void onBindViewHolder(final PreviewViewHolder holder, final int position) {
        // With the memory cache skipped and the disk cache off, each bind decodes the image again
        // from its URI.
        Glide.with(activity).load(files.get(position).getUri()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.binding.imageView);

        // Each tap builds a new dialog binding. populateDeleteAdView's unregister step is what lets the
        // shared ad move between dialogs.
        holder.binding.deleteIcon.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            final NativeAdCardBinding dialogLayoutDeleteFileBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_delete_file, null, false);
            final Dialog deleteDialog = new Dialog(activity, R.style.MyAlertDialog);
            deleteDialog.setCancelable(true);
            deleteDialog.setContentView(dialogLayoutDeleteFileBinding.getRoot());
            deleteDialog.show();

            // If the ad is not loaded yet, this dialog opens without it. The reload only prepares
            // the ad for a later opening, since the listener's onAdLoaded does nothing.
            if (!AppPreferences.isRemoveAds(activity)) {
                if (deleteDialogAd != null && deleteDialogAd.isAdLoaded()) {
                    populateDeleteAdView(deleteDialogAd, dialogLayoutDeleteFileBinding);
                } else {
                    loadDeleteDialogAd();
                }
            } else {
                // With ads removed, the whole ad section is hidden rather than left empty.
                dialogLayoutDeleteFileBinding.adSection.setVisibility(View.GONE);
            }

            dialogLayoutDeleteFileBinding.cvNo.setOnClickListener(view -> {
                playSound(R.raw.button_tap);
                deleteDialog.dismiss();
            });

            // A tap on the outer layout dismisses, while the null listener on layoutMain still
            // marks it clickable and so absorbs taps inside the card.
            dialogLayoutDeleteFileBinding.rootLayout.setOnClickListener(view -> deleteDialog.dismiss());

            dialogLayoutDeleteFileBinding.layoutMain.setOnClickListener(null);

            dialogLayoutDeleteFileBinding.cvYes.setOnClickListener(view -> {
                playSound(R.raw.button_tap);
                deleteDialog.dismiss();
                // The position passed is the one captured when this row was bound, not one read at
                // tap time.
                if (activity instanceof HiddenImagesActivity) {
                    ((HiddenImagesActivity) activity).deleteImageAt(position);
                }
            });
        });

        holder.binding.unhideIcon.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            // Without both storage permissions no dialog is shown, and a permission request is
            // made instead.
            if (hasPermissions(activity, storagePermissions)) {
                if (activity instanceof HiddenImagesActivity) {
                    final NativeAdCardBinding dialogLayoutDeleteFileBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_delete_file, null, false);
                    final Dialog unhide_dialog = new Dialog(activity, R.style.MyAlertDialog);
                    unhide_dialog.setContentView(dialogLayoutDeleteFileBinding.getRoot());
                    unhide_dialog.setCancelable(true);
                    unhide_dialog.show();

                    if (!AppPreferences.isRemoveAds(activity)) {
                        if (unhideDialogAd != null && unhideDialogAd.isAdLoaded()) {
                            populateUnhideAdView(unhideDialogAd, dialogLayoutDeleteFileBinding);
                        } else {
                            loadUnhideDialogAd();
                        }
                    } else {
                        dialogLayoutDeleteFileBinding.adSection.setVisibility(View.GONE);
                    }

                    // The same layout is reused, and only its title text changes to the unhide
                    // message.
                    dialogLayoutDeleteFileBinding.tvTitle.setText(activity.getResources().getString(R.string.unhide_file_message));

                    dialogLayoutDeleteFileBinding.cvNo.setOnClickListener(view -> {
                        playSound(R.raw.button_tap);
                        unhide_dialog.dismiss();
                    });

                    dialogLayoutDeleteFileBinding.rootLayout.setOnClickListener(view -> unhide_dialog.dismiss());

                    dialogLayoutDeleteFileBinding.layoutMain.setOnClickListener(null);

                    dialogLayoutDeleteFileBinding.cvYes.setOnClickListener(view -> {
                        playSound(R.raw.button_tap);
                        unhide_dialog.dismiss();
                        // Marks the entry at the bind-time position with setLocked(true), then
                        // passes the whole list, not just this entry, to onImagesUnhidden.
                        files.get(position).setLocked(true);
                        ((HiddenImagesActivity) activity).onImagesUnhidden(files);
                    });
                }
            } else {
                // After the user grants access, the unhide button has to be tapped again to open
                // the dialog.
                ActivityCompat.requestPermissions(activity, storagePermissions, permissionRequestCode);
            }
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public PreviewViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches the page view.
        ImageActionsBinding imageActionsBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.fragment_preview_images, viewGroup, false);
        return new PreviewViewHolder(imageActionsBinding);
    }

    class PreviewViewHolder extends RecyclerView.ViewHolder {

        ImageActionsBinding binding;

        PreviewViewHolder(ImageActionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
