/*
 * Lists hidden-media albums as cards, each with an item count, a title and its first item as
 * cover, and opens the tapped album in its own screen. The host must be a VaultActivity, because
 * the click handler casts it without a check and reads currentTab to choose between
 * HiddenImagesActivity and HiddenVideosActivity. The album's items go to that screen as a Gson
 * JSON string under a key that names the media kind, together with the album title.
 */
package com.lorrilio.myapplock.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorrilio.myapplock.activity.HiddenImagesActivity;
import com.lorrilio.myapplock.activity.HiddenVideosActivity;
import com.lorrilio.myapplock.activity.VaultActivity;
import com.lorrilio.myapplock.databinding.AlbumItemBinding;
import com.lorrilio.myapplock.model.MediaFolder;
import com.lorrilio.myapplock.utils.AppPreferences;

import java.util.ArrayList;

public class HiddenAlbumAdapter extends RecyclerView.Adapter<HiddenAlbumAdapter.HiddenAlbumViewHolder> {

    /**
     * Albums in display order, held by reference from the caller.
     */
    private ArrayList<MediaFolder> albums;
    private Activity activity;

    public HiddenAlbumAdapter(ArrayList<MediaFolder> albums, Activity activity) {
        this.albums = albums; this.activity = activity;
    }

    @Override
    public HiddenAlbumViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AlbumItemBinding item = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.row_layout_album_files, viewGroup, false);
        return new HiddenAlbumViewHolder(item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(HiddenAlbumViewHolder hiddenAlbumViewHolder, final int i) {
        // The count text comes from the folder's getItemCount(), not from the size of getItems().
        hiddenAlbumViewHolder.binding.countView.setText(albums.get(i).
                getItemCount() + "");
        hiddenAlbumViewHolder.binding.titleView.setText(albums.get(i).getTitle());
        // An empty album clears the icon, which on a recycled row may show another album's image.
        if (albums.get(i).getItems().size() > 0) {
            // The cover is the first item's URI; the disk cache keeps it (ALL) while the memory
            // cache is skipped.
            Glide.with(activity).load(albums.get(i).
                    getItems().get(0).getUri()).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(hiddenAlbumViewHolder.binding.iconView);
        } else {
            Glide.with(activity).clear(hiddenAlbumViewHolder.binding.iconView);
        }
        hiddenAlbumViewHolder.binding.cardView.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            Intent intent;
            String itemsJson;
            String type;
            // The vault shows images on tab 0 and videos otherwise
            if (((VaultActivity) activity).currentTab == 0) {
                intent = new Intent(activity, HiddenImagesActivity.class);
                // CLEAR_TOP finishes any activities above an existing instance of the target in
                // the task instead of stacking another copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Intent extras here carry text, so the item list is turned into a JSON string
                // with Gson.
                itemsJson = new Gson().toJson(albums.get(hiddenAlbumViewHolder.getAdapterPosition()).getItems());
                type = "HiddenAlbumImages";
            } else {
                intent = new Intent(activity, HiddenVideosActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                itemsJson = new Gson().toJson(albums.get(hiddenAlbumViewHolder.getAdapterPosition()).getItems());
                type = "HiddenAlbumVideos";
            }
            // The key names the media kind, e.g. on tab 0 the extra HiddenAlbumImages holds the
            // image list JSON.
            intent.putExtra(type, itemsJson);
            // Every position in the handler is read from the holder when the tap happens, so the
            // title matches the serialized list.
            intent.putExtra("AlbumName", albums.get(hiddenAlbumViewHolder.getAdapterPosition()).getTitle());
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() { return albums.size(); }

    class HiddenAlbumViewHolder extends RecyclerView.ViewHolder {

        AlbumItemBinding binding;

        HiddenAlbumViewHolder(AlbumItemBinding binding) {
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
