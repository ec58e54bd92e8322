/*
 * Binds the theme choices and stores the user's pick through AppPreferences. A saved flag decides
 * which entry is checked. When isThemeBackground is true, the image whose drawable id equals the
 * saved background is checked; otherwise the photo slot is. Picking an image sets the flag and
 * saves its id, picking an existing photo clears the flag, and both rebind every row so the check
 * mark moves. Adding or changing the photo first requests the missing permissions, then hands off
 * to the host's pickImage.
 */
package com.lorrilio.myapplock.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorrilio.myapplock.activity.ThemeActivity;
import com.lorrilio.myapplock.databinding.ThemeItemBinding;
import com.lorrilio.myapplock.databinding.ThemeOptionBinding;
import com.lorrilio.myapplock.utils.AppPreferences;

/**
 * Theme picker: each entry of themeDrawables is a drawable resource shown as a theme image, except
 * the last slot, which becomes the custom photo option. The host must be a ThemeActivity.
 */
public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Drawable ids in display order. The last entry is never drawn as an image because its
     * position belongs to the photo option.
     */
    private int[] themeDrawables;
    private Activity activity;
    private final int typeItem = 1;
    private final int typePhoto = 2;
    /**
     * Sent with the permission request, so it is the code the host sees in its permission result
     * callback.
     */
    private int permissionRequestCode = 123;
    /**
     * The photo buttons only call pickImage once all three of these are granted.
     */
    private String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    @SuppressLint("CommitPrefEdits")
    public ThemeAdapter(Activity activity, int[] themeDrawables) {
        this.activity = activity;
        this.themeDrawables = themeDrawables;
    }

    @Override
    public int getItemCount() {
        // Includes the photo slot, which takes the last drawable's position.
        return themeDrawables.length;
    }

    // The last position holds the custom photo option, all others a theme image
    @Override
    public int getItemViewType(int position) {
        // With 12 drawables, positions 0 to 10 are images and 11 is the photo slot. An array of
        // length 1 yields only the photo slot.
        return position <= themeDrawables.length - 2 ? typeItem : typePhoto;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type alone picks the layout and holder class; bind then tells them apart with
        // instanceof.
        if (viewType == typeItem) {
            LayoutInflater layoutInflater = LayoutInflater.from(activity);
            ThemeItemBinding itemLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_layout_theme_item, parent, false);
            return new ThemeViewHolder(itemLayoutBinding);
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(activity);
            ThemeOptionBinding itemLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_layout_theme_photo, parent, false);
            return new PhotoViewHolder(itemLayoutBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ThemeViewHolder) {
            final ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
            final ThemeItemBinding binding = themeViewHolder.binding;

            // Checked only if image backgrounds are active and this id matches the saved one. When
            // the photo is in use, even a matching id shows unchecked.
            if (AppPreferences.isThemeBackground(activity) && themeDrawables[position] == AppPreferences.getThemeBackground(activity)) {
                binding.imageStatus.setImageResource(R.drawable.ic_checked);
            } else {
                binding.imageStatus.setImageResource(R.drawable.ic_un_checked);
            }

            binding.imageThumb.setImageResource(themeDrawables[position]);
            binding.imageThumb.setOnClickListener(v -> {
                playTapSound(R.raw.button_tap);
                AppPreferences.setIsThemeBackground(activity, true);
                // Uses the holder's position at tap time rather than the bound position.
                AppPreferences.saveThemeBackground(activity, themeDrawables[themeViewHolder.getAdapterPosition()]);
                // Full rebind so the previous check mark clears and the photo slot's status
                // updates too.
                notifyDataSetChanged();
            });
        } else if (holder instanceof PhotoViewHolder) {
            final PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            final ThemeOptionBinding binding = photoViewHolder.binding;

            // Visibility is only changed when a photo is stored. With no photo, this block leaves
            // the plus, status and change icons as they are.
            if (AppPreferences.getThemePhoto(activity) != null) {
                binding.ivPlus.setVisibility(View.GONE);
                binding.ivThemeStatus.setVisibility(View.VISIBLE);
                binding.ivChange.setVisibility(View.VISIBLE);
                // Both Glide caches are skipped, so every bind reloads the photo from its source
                // and a replaced photo shows at once.
                Glide
                        .with(activity)
                        .load(AppPreferences.getThemePhoto(activity))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(binding.ivThemeThumb);
                
            }

            // The photo slot is checked whenever image backgrounds are off, even if no photo has
            // been stored yet.
            if (AppPreferences.isThemeBackground(activity)) {
                binding.ivThemeStatus.setImageResource(R.drawable.ic_un_checked);
            } else {
                binding.ivThemeStatus.setImageResource(R.drawable.ic_checked);
            }

            binding.ivThemeStatus.setOnClickListener(v -> {
                // Selecting the photo only works once one exists; index 10 is saved as the
                // background, so themeDrawables needs at least 11 entries.
                if (AppPreferences.getThemePhoto(activity) != null) {
                    AppPreferences.setIsThemeBackground(activity, false);
                    AppPreferences.saveThemeBackground(activity, themeDrawables[10]);
                    notifyDataSetChanged();
                }
            });

            // With any permission missing, a tap only requests permissions; pickImage on the host
            // runs only when all are already granted.
            binding.ivPlus.setOnClickListener(v -> {

                playTapSound(R.raw.button_tap);
                if (!hasPermissions(activity, permissions)) {
                    ActivityCompat.requestPermissions(activity, permissions, permissionRequestCode);
                } else {
                    ((ThemeActivity) activity).pickImage();
                }
            });

            // Same flow as the plus button: permission check first, then the host's picker.
            binding.ivChange.setOnClickListener(v -> {
                playTapSound(R.raw.button_tap);
                if (!hasPermissions(activity, permissions)) {
                    ActivityCompat.requestPermissions(activity, permissions, permissionRequestCode);
                } else {
                    ((ThemeActivity) activity).pickImage();
                }
            });
        }
    }

    class ThemeViewHolder extends RecyclerView.ViewHolder {

        ThemeItemBinding binding;

        ThemeViewHolder(ThemeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {

        ThemeOptionBinding binding;

        PhotoViewHolder(ThemeOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Before Marshmallow, or with a null context or list, the result is true. Otherwise the first
     * permission not granted returns false.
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
     * Plays the sound only when sound is on. Each call makes its own player, which releases itself
     * on completion, and errors are printed.
     */
    private void playTapSound(int notificationSound) {
        if (AppPreferences.isSound(activity)) {
            MediaPlayer mediaPlayer = MediaPlayer.create(activity, notificationSound);
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(activity, notificationSound);
                }
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
