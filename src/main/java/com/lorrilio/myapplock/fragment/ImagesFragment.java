/*
 * Shows the hidden image albums in a two-column grid and lets the user open the image picker,
 * asking for storage permissions first when they are missing. onCreateView builds the adapter over
 * the images list, registers a receiver for the refresh action and loads the albums once. Each
 * refresh broadcast then calls reload, which clears the list and loads it again. Loading also
 * tells the hosting VaultActivity whether to show its banner, so the fragment works only inside
 * that activity.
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
import com.lorrilio.myapplock.activity.GalleryImagesActivity;
import com.lorrilio.myapplock.activity.VaultActivity;
import com.lorrilio.myapplock.adapter.HiddenAlbumAdapter;
import com.lorrilio.myapplock.databinding.AddItemsBinding;
import com.lorrilio.myapplock.model.MediaFolder;
import com.lorrilio.myapplock.utils.AppPreferences;

import java.util.ArrayList;

public class ImagesFragment extends androidx.fragment.app.Fragment {
    Activity activity;
    HiddenAlbumAdapter adapter;
    /**
     * Shared with the adapter; loadImages appends to it, so it must be cleared first or albums
     * appear twice.
     */
    public ArrayList<MediaFolder> images = new ArrayList<>();
    AddItemsBinding binding;
    private BroadcastReceiver refreshReceiver;
    /**
     * Broadcasts with this action reach ImagesRefreshReceiver, which calls reload.
     */
    private String refreshAction = "com.lorrilio.myapplock.BR_REFRESH_HIDDEN_IMAGES";
    /**
     * Passed to requestPermissions on the activity, so the result goes to the activity's callback,
     * not this fragment's.
     */
    private int requestCode = 1;
    private String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.rv_images);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_images, container, false);
        this.activity = getActivity();
        this.adapter = new HiddenAlbumAdapter(this.images, this.activity);
        GridLayoutManager mLayoutManager = new GridLayoutManager(this.activity, 2);
        this.binding.imagesRecycler.setLayoutManager(mLayoutManager);
        this.binding.imagesRecycler.setAdapter(this.adapter);
        // The floating button and the card run the same check: they open the picker when both
        // permissions are held, and otherwise they request the permissions and leave the picker
        // closed.
        this.binding.fabAdd.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            if(hasPermissions(activity,permissions)){
                openGallery();
            }else{
                ActivityCompat.requestPermissions(activity,permissions,requestCode);
            }
        });
        this.binding.cardAddItems.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            if(hasPermissions(activity,permissions)){
                openGallery();
            }else{
                ActivityCompat.requestPermissions(activity,permissions,requestCode);
            }
        });
        this.refreshReceiver = new ImagesRefreshReceiver(this);
        // Registered here and unregistered in onDestroyView, so each created view holds one
        // registration.
        this.activity.registerReceiver(this.refreshReceiver, new IntentFilter(this.refreshAction));
        loadImages();
        return this.binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unregisterReceiver throws if the receiver is not registered, and that exception is
        // swallowed.
        try {
            this.activity.unregisterReceiver(this.refreshReceiver);
        } catch (Exception e) {
        }
    }

    public void openGallery() {
        Intent intent = new Intent(this.activity, GalleryImagesActivity.class);
        // If GalleryImagesActivity is already in the task, the activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.activity.startActivity(intent);
    }

    /**
     * Reads the albums from preferences and switches between the grid and the empty layout. With
     * no albums, the add button is hidden and the banner is hidden only when tab 0 is current.
     * With albums, the banner is shown whatever the tab. The casts throw if the host is not a
     * VaultActivity.
     */
    private void loadImages() {
        this.images.addAll(AppPreferences.getHiddenAlbums(this.activity));
        Log.i("ListFiles>>>", String.valueOf(this.images.size()));
        this.adapter.notifyDataSetChanged();
        this.binding.loadingProgress.setVisibility(View.GONE);
        if (this.images.size() == 0) {
            this.binding.emptyLayout.setVisibility(View.VISIBLE);
            this.binding.fabAdd.hide();
            if (((VaultActivity) this.activity).currentTab == 0) {
                ((VaultActivity) this.activity).setBannerVisible(false);
                return;
            }
            return;
        }
        this.binding.emptyLayout.setVisibility(View.GONE);
        this.binding.fabAdd.show();
        ((VaultActivity) this.activity).setBannerVisible(true);
    }

    private boolean hasPermissions(Context context, String... permissions) {
        // Below API 23 this returns true, and a null context or null array also yields true.
        // Otherwise the first permission that is not granted returns false; for example, WRITE
        // denied and READ granted gives false.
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

    final void reload() {
        // The adapter is told right after clearing, so it never holds positions beyond the empty
        // list.
        this.images.clear();
        this.adapter.notifyDataSetChanged();
        loadImages();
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
