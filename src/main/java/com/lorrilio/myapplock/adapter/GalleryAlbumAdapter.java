/*
 * Shows a RecyclerView of gallery folder groups, each row with a thumbnail, a label and a child
 * count, and hands the tapped group's children to the hosting activity. Rows are inflated through
 * data binding in onCreateViewHolder and filled in onBindViewHolder from the albums vector. A tap
 * plays a click sound if sounds are enabled, then calls back into GalleryImagesActivity or
 * GalleryVideosActivity, whichever hosts the adapter. The vector is held by reference, so the host
 * has to call a RecyclerView notify method after changing it.
 */
package com.lorrilio.myapplock.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.activity.GalleryImagesActivity;
import com.lorrilio.myapplock.activity.GalleryVideosActivity;
import com.lorrilio.myapplock.databinding.GalleryAlbumItemBinding;
import com.lorrilio.myapplock.model.FolderGroup;
import com.lorrilio.myapplock.utils.AppPreferences;

import java.util.Vector;

public class GalleryAlbumAdapter extends RecyclerView.Adapter<GalleryAlbumAdapter.GalleryAlbumViewHolder> {

    /**
     * Folder groups in display order; the same vector the caller passed in, not a copy.
     */
    private Vector<FolderGroup> albums;
    /**
     * Serves as the Glide and inflater context, and on tap is checked to decide which gallery
     * activity to call back.
     */
    private Activity activity;

    public GalleryAlbumAdapter(Vector<FolderGroup> albums, Activity activity) {
        this.albums = albums; this.activity = activity;
    }

    @Override
    public GalleryAlbumViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        GalleryAlbumItemBinding albumItemBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_layout_gallery_album, viewGroup, false);
        return new GalleryAlbumViewHolder(albumItemBinding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(GalleryAlbumViewHolder galleryAlbumViewHolder, final int i) {
        // Loads the group's getName() value as the thumbnail source and skips Glide's memory
        // cache, so each bind fetches the image again.
        Glide.with(activity)
                .load(albums.get(i).getName()).skipMemoryCache(true).into(galleryAlbumViewHolder.binding.ivAlbumThumb);
        galleryAlbumViewHolder.binding.tvName.setText(albums.get(i).getPath());
        // Concatenating with an empty string turns the child count into text, e.g. a group with 12
        // children shows "12".
        galleryAlbumViewHolder.binding.tvItemCount.setText(albums.get(i).getChildren().size() + "");
        // The listener reads the holder's current position through getAdapterPosition() rather than the bound index
        // i, since i can be stale after items move.
        galleryAlbumViewHolder.binding.llAlbumItem.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            // With any other host activity the tap only plays the sound.
            if (activity instanceof GalleryImagesActivity) {
                ((GalleryImagesActivity) activity).showAlbumImagesDialog(albums.
                        get(galleryAlbumViewHolder.getAdapterPosition()).
                        getChildren(), albums.get(galleryAlbumViewHolder.getAdapterPosition()).getPath());
            } else if (activity instanceof GalleryVideosActivity) {
                ((GalleryVideosActivity) activity).showAlbumDialog(albums.
                        get(galleryAlbumViewHolder.getAdapterPosition()).
                        getChildren(), albums.get(galleryAlbumViewHolder.getAdapterPosition()).getPath());
            }
        });
    }

    @Override
    public int getItemCount() { return albums.size(); }

    /**
     * Keeps the row's binding so each bind reaches its views directly.
     */
    class GalleryAlbumViewHolder extends RecyclerView.ViewHolder {

        GalleryAlbumItemBinding binding;

        GalleryAlbumViewHolder(GalleryAlbumItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // Plays the given sound once if sounds are enabled in the settings.
    private void playSound(int id) {
        if (AppPreferences.isSound(activity)) {
            MediaPlayer mp = MediaPlayer.create(activity, id);
            // A new MediaPlayer is made per tap and freed by the completion listener; if create
            // returns null, the resulting exception is caught and only printed.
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
