/*
 * Shows the entries of one hidden album, and what a tap does depends on selectionMode. In
 * selection mode each MediaEntry's locked flag is its selection: taps flip it and move
 * selectedCount on the hosting HiddenImagesActivity or HiddenVideosActivity, and checkmarks are
 * visible. Outside selection mode, an image tap asks HiddenImagesActivity to preview that
 * position. A video tap starts PlayHiddenVideoActivity with the entry, the whole list and the
 * position as extras. setSelectionMode and setAllSelected both rebind every row so the checkmarks
 * follow the new state.
 */
package com.lorrilio.myapplock.adapter;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorrilio.myapplock.activity.HiddenImagesActivity;
import com.lorrilio.myapplock.activity.HiddenVideosActivity;
import com.lorrilio.myapplock.activity.PlayHiddenVideoActivity;
import com.lorrilio.myapplock.databinding.GalleryItemBinding;
import com.lorrilio.myapplock.model.MediaEntry;
import com.lorrilio.myapplock.utils.AppPreferences;

import java.util.ArrayList;

public class HiddenPicAdapter extends RecyclerView.Adapter<HiddenPicAdapter.HiddenPicViewHolder> {

    private ArrayList<MediaEntry> items;
    private Activity activity;
    /**
     * Starts false, so checkmarks stay hidden and taps open items until setSelectionMode(true) is
     * called.
     */
    private boolean selectionMode = false;

    public HiddenPicAdapter(ArrayList<MediaEntry> items, Activity activity) {
        this.items = items; this.activity = activity;
    }

    @Override
    public HiddenPicViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        GalleryItemBinding galleryItem = DataBindingUtil.inflate(LayoutInflater.
                from(activity), R.layout.row_layout_gallery_pic, viewGroup, false);
        return new HiddenPicViewHolder(galleryItem);
    }

    @Override
    public void onBindViewHolder(HiddenPicViewHolder galleryPicViewHolder, int i) {
        // Memory and disk caching are both off, so each bind loads the URI again.
        Glide.with(activity).load(items.get(i).getUri()).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(galleryPicViewHolder.binding.ivGalleryPic);
        galleryPicViewHolder.binding.ivSelect.setImageResource(items.get(i).isLocked()
                ? R.drawable.ic_checked : R.drawable.ic_un_checked);
        // GONE rather than INVISIBLE takes the checkmark out of the layout outside selection mode.
        galleryPicViewHolder.binding.ivSelect.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        galleryPicViewHolder.binding.squareRoot.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            // Unlike the gallery picture screen, only the host's count changes here; no button
            // text is refreshed.
            if (selectionMode) {
                // Going from locked to unlocked lowers the count, e.g. 5 selected becomes 4; the
                // reverse raises it by one.
                if (items.get(galleryPicViewHolder.getAdapterPosition()).isLocked()) {
                    items.get(galleryPicViewHolder.getAdapterPosition()).setLocked(false);
                    if (activity instanceof HiddenImagesActivity) {
                        ((HiddenImagesActivity) activity).selectedCount -= 1;
                    } else if (activity instanceof HiddenVideosActivity) {
                        ((HiddenVideosActivity) activity).selectedCount -= 1;
                    }
                } else {
                    items.get(galleryPicViewHolder.getAdapterPosition()).setLocked(true);
                    if (activity instanceof HiddenImagesActivity) {
                        ((HiddenImagesActivity) activity).selectedCount += 1;
                    } else if (activity instanceof HiddenVideosActivity) {
                        ((HiddenVideosActivity) activity).selectedCount += 1;
                    }
                }
                // Rebinding this row redraws its checkmark from the flipped flag.
                notifyItemChanged(galleryPicViewHolder.getAdapterPosition());
            } else {
                if (activity instanceof HiddenImagesActivity) {
                    if (activity instanceof HiddenImagesActivity) {
                        ((HiddenImagesActivity) activity).showPreviewDialog(galleryPicViewHolder.getAdapterPosition());
                    }
                } else if (activity instanceof HiddenVideosActivity) {
                    Intent intent = new Intent(activity, PlayHiddenVideoActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The tapped entry and the full list are serialized separately;
                    // HiddenVideoListPosition is that entry's index in the list.
                    String videoJson = new Gson().toJson(items.get(galleryPicViewHolder.getAdapterPosition()));
                    String videoListJson = new Gson().toJson(items);
                    intent.putExtra("HiddenVideo", videoJson);
                    intent.putExtra("HiddenVideoList", videoListJson);
                    intent.putExtra("HiddenVideoListPosition", galleryPicViewHolder.getAdapterPosition());
                    activity.startActivity(intent);
                }
            }
        });
    }

    /**
     * Sets every entry's locked flag and rebinds all rows; the host's selectedCount is left as it
     * was, so the caller has to bring it in line.
     */
    public void setAllSelected(boolean flag) {
        for (int i=0; i<items.size(); i++) {
            items.get(i).setLocked(flag);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Rebinds all rows so every checkmark's visibility and tap behaviour follow the new mode; the
     * locked flags are not cleared here.
     */
    public void setSelectionMode(boolean flag) {
        this.selectionMode = flag;
        notifyDataSetChanged();
    }

    class HiddenPicViewHolder extends RecyclerView.ViewHolder {

        GalleryItemBinding binding;

        HiddenPicViewHolder(GalleryItemBinding binding) {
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
