/*
 * Shows the pictures of one gallery folder, each with a checkmark, and lets the user pick which
 * ones to hide. Each FolderItem's hidden flag is its selection state. A tap flips that flag, moves
 * selectedCount on the hosting GalleryImagesActivity or GalleryVideosActivity by one, refreshes
 * that activity's hide button text and redraws the row. setAllSelected sets every flag at once and
 * leaves the count to the caller. A click sound plays first if the sound setting allows it.
 */
package com.lorrilio.myapplock.adapter;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorrilio.myapplock.activity.GalleryImagesActivity;
import com.lorrilio.myapplock.activity.GalleryVideosActivity;
import com.lorrilio.myapplock.databinding.GalleryItemBinding;
import com.lorrilio.myapplock.model.FolderItem;
import com.lorrilio.myapplock.utils.AppPreferences;

import java.util.Vector;

public class GalleryPicAdapter extends RecyclerView.Adapter<GalleryPicAdapter.GalleryPicViewHolder> {

    /**
     * Items whose hidden flag marks them as selected; the same vector the caller passed in.
     */
    private Vector<FolderItem> pictures;
    private Activity activity;

    public GalleryPicAdapter(Vector<FolderItem> pictures, Activity activity) {
        this.pictures = pictures; this.activity = activity;
    }

    @Override
    public GalleryPicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        GalleryItemBinding galleryItem = DataBindingUtil.inflate(LayoutInflater.
                from(activity), R.layout.row_layout_gallery_pic, viewGroup, false);
        return new GalleryPicViewHolder(galleryItem);
    }

    @Override
    public void onBindViewHolder(GalleryPicViewHolder galleryPicViewHolder, int i) {
        // Memory and disk caching are both off, so every bind decodes the image again from the
        // item's getTitle() value.
        Glide.with(activity).load(pictures.get(i).getTitle()).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(galleryPicViewHolder.binding.ivGalleryPic);
        // Set on every bind because recycled rows would otherwise keep the previous item's
        // checkmark.
        galleryPicViewHolder.binding.ivSelect.setImageResource(pictures.get(i).isHidden()
                ? R.drawable.ic_checked : R.drawable.ic_un_checked);
        // The checkmark is shown for every row on every bind.
        galleryPicViewHolder.binding.ivSelect.setVisibility(View.VISIBLE);
        galleryPicViewHolder.binding.squareRoot.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            // The position is read when the tap happens. Going from hidden to not hidden lowers
            // the host's count, e.g. 3 selected becomes 2, and the button text is refreshed with
            // the new value.
            if (pictures.get(galleryPicViewHolder.getAdapterPosition()).isHidden()) {
                pictures.get(galleryPicViewHolder.getAdapterPosition()).setHidden(false);
                if (activity instanceof GalleryImagesActivity) {
                    ((GalleryImagesActivity) activity).selectedCount -= 1;
                    ((GalleryImagesActivity) activity).updateHideButtonText(((GalleryImagesActivity) activity).selectedCount);
                } else if (activity instanceof GalleryVideosActivity) {
                    ((GalleryVideosActivity) activity).selectedCount -= 1;
                    ((GalleryVideosActivity) activity).updateHideButtonText(((GalleryVideosActivity) activity).selectedCount);
                }
            } else {
                // Selecting raises the count by one, which keeps it equal to the number of flagged
                // items as long as flags change only through taps.
                pictures.get(galleryPicViewHolder.getAdapterPosition()).setHidden(true);
                if (activity instanceof GalleryImagesActivity) {
                    ((GalleryImagesActivity) activity).selectedCount += 1;
                    ((GalleryImagesActivity) activity).updateHideButtonText(((GalleryImagesActivity) activity).selectedCount);
                } else if (activity instanceof GalleryVideosActivity) {
                    ((GalleryVideosActivity) activity).selectedCount += 1;
                    ((GalleryVideosActivity) activity).updateHideButtonText(((GalleryVideosActivity) activity).selectedCount);
                }
            }
            // Rebinding this one row redraws its checkmark from the updated flag.
            notifyItemChanged(galleryPicViewHolder.getAdapterPosition());
        });
    }

    /**
     * Sets every item's hidden flag and rebinds all rows. The host's selectedCount is not touched
     * here, so the caller has to set it, e.g. to pictures.size() after selecting all or to 0 after
     * clearing.
     */
    public void setAllSelected(boolean flag) {
        for (int i = 0; i < pictures.size(); i++) {
            pictures.get(i).setHidden(flag);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    class GalleryPicViewHolder extends RecyclerView.ViewHolder {

        GalleryItemBinding binding;

        GalleryPicViewHolder(GalleryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // Plays the given sound once if sounds are enabled in the settings.
    private void playSound(int id) {
        if (AppPreferences.isSound(activity)) {
            MediaPlayer mp = MediaPlayer.create(activity, id);
            // A fresh player is made per tap and released by its completion listener; if create
            // returns null, the exception is caught and only printed.
            try {
                if (mp.isPlaying()) {
                    mp.stop();
                    mp.release();
                    mp = MediaPlayer.create(activity, id);
                }
                mp.start();
                mp.setOnCompletionListener(mp1 -> mp1.release());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
