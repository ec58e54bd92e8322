/*
 * Shows the hidden video albums in a two-column grid and opens the video picker, asking for
 * storage permissions first when they are missing. onCreateView builds the adapter over the videos
 * list, registers VideosRefreshReceiver for the refresh action and loads once. Each matching
 * broadcast runs reload, which clears and reloads the list. Loading also sets the banner on the
 * hosting VaultActivity, so the fragment depends on being placed in that activity.
 */
package com.lorrilio.myapplock.fragment;

import android.app.Activity;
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
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.activity.GalleryVideosActivity;
import com.lorrilio.myapplock.activity.VaultActivity;
import com.lorrilio.myapplock.adapter.HiddenAlbumAdapter;
import com.lorrilio.myapplock.databinding.VideosListBaseBinding;
import com.lorrilio.myapplock.model.MediaFolder;
import com.lorrilio.myapplock.utils.AppPreferences;

import java.util.ArrayList;

public class VideosFragment extends androidx.fragment.app.Fragment {
    Activity activity;
    HiddenAlbumAdapter adapter;
    /**
     * Shared with the adapter; loadVideos appends, so the list must be cleared before a reload.
     */
    public ArrayList<MediaFolder> videos = new ArrayList<>();
    VideosListBaseBinding binding;
    private BroadcastReceiver refreshReceiver;
    private String refreshAction = "com.lorrilio.myapplock.BR_REFRESH_HIDDEN_VIDEOS";
    /**
     * The permission result is delivered to the activity, since the request goes through
     * ActivityCompat on it.
     */
    private int requestCode = 1;
    private String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_videos, container, false);
        this.activity = getActivity();
        this.adapter = new HiddenAlbumAdapter(this.videos, this.activity);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this.activity, 2);
        this.binding.videoList.setLayoutManager(mLayoutManager);
        this.binding.videoList.setAdapter(this.adapter);
        // The add button and the card share one flow: they open the picker when both permissions
        // are granted, and otherwise they only request the permissions.
        this.binding.addButton.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            if(hasPermissions(activity,permissions)){
                openGallery();
            }else{
                ActivityCompat.requestPermissions(activity,permissions,requestCode);
            }
        });
        this.binding.cardView.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            if(hasPermissions(activity,permissions)){
                openGallery();
            }else{
                ActivityCompat.requestPermissions(activity,permissions,requestCode);
            }
        });
        this.refreshReceiver = new VideosRefreshReceiver(this);
        // Paired with unregisterReceiver in onDestroyView; each new view registers again.
        this.activity.registerReceiver(this.refreshReceiver, new IntentFilter(this.refreshAction));
        loadVideos();
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Exceptions from unregistering, such as for a receiver that was never registered, are
            // ignored.
            this.activity.unregisterReceiver(this.refreshReceiver);
        } catch (Exception e) {
        }
    }

    public void openGallery() {
        Intent intent = new Intent(this.activity, GalleryVideosActivity.class);
        // Clears any activities above an existing GalleryVideosActivity in the task rather than
        // stacking another on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
    }

    private boolean hasPermissions(Context context, String... permissions) {
        // Returns true below API 23, for a null context or for a null array, and otherwise returns
        // false at the first permission not granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null) {
            if (permissions != null) {
                for (String permission : permissions) {
                    if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Appends the stored video albums, then shows either the grid or the empty layout. Whenever
     * albums exist the banner is shown, whatever tab is current. The casts fail if the host is not
     * a VaultActivity.
     */
    private void loadVideos() {
        this.videos.addAll(AppPreferences.getHiddenVideoAlbums(this.activity));
        Log.i("ListFiles>>>", String.valueOf(this.videos.size()));
        this.adapter.notifyDataSetChanged();
        this.binding.loadingBar.setVisibility(View.GONE);
        if (this.videos.size() == 0) {
            this.binding.noItemsLayout.setVisibility(View.VISIBLE);
            this.binding.addButton.hide();
            // Reports no items only when the videos tab is current.
            if (((VaultActivity) this.activity).currentTab == 1) {
                ((VaultActivity) this.activity).setBannerVisible(false);
                return;
            }
            return;
        }
        this.binding.noItemsLayout.setVisibility(View.GONE);
        this.binding.addButton.show();
        ((VaultActivity) this.activity).setBannerVisible(true);
    }

    final void reload() {
        // Clearing first matters because loadVideos adds to the list rather than replacing it.
        this.videos.clear();
        this.adapter.notifyDataSetChanged();
        loadVideos();
    }

    private void playSound(int res) {
        if (AppPreferences.isSound(this.activity)) {
            MediaPlayer tap = MediaPlayer.create(this.activity, res);
            try {
                if (tap.isPlaying()) {
                    tap.stop();
                    tap.release();
                    tap = MediaPlayer.create(this.activity, res);
                }
                tap.start();
                tap.setOnCompletionListener(MediaPlayer::release);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
