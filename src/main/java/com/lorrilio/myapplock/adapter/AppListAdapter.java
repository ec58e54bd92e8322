/*
 * Lists installed apps with a lock or unlock icon on each row, and toggles an app's locked state
 * when its row is tapped. Each bind reads the stored locked list through AppPreferences to choose
 * the icon and sets a "locked" or "unlocked" tag on the row layout. The click handler reads that
 * tag back rather than querying storage again. Tapping an unlocked row stores the app id and an
 * AppInfo with its encoded icon, then calls addToLocked on the host AppListActivity; tapping a
 * locked row reverses all three steps. From Lollipop on, a tap toggles nothing until the host
 * reports usage stats permission.
 */
package com.lorrilio.myapplock.adapter;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.activity.AppListActivity;
import com.lorrilio.myapplock.model.AppInfo;
import com.lorrilio.myapplock.databinding.AppListItemBinding;
import com.lorrilio.myapplock.utils.ActivityHelper;
import com.lorrilio.myapplock.utils.AppPreferences;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {

    
    /**
     * Host activity. Taps only change state when it is an AppListActivity; otherwise the click
     * handler returns right after the sound.
     */
    private Activity activity;
    /**
     * Rows in display order. The constructor keeps the caller's list reference, and rows are read
     * from it by position.
     */
    private List<AppInfo> apps;
    /**
     * Reads and writes the locked id list and the stored AppInfo entries; this adapter creates its
     * own instance.
     */
    private AppPreferences utils;


    public AppListAdapter(List<AppInfo> apps, Activity activity) {
        this.apps = apps;
        this.activity = activity;
        this.utils = new AppPreferences();
    }

    /**
     * Every row uses the same data-bound layout, so viewType is not consulted.
     */
    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        AppListItemBinding itemLayoutBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_layout_all_app_list, parent, false);
        return new AppViewHolder(itemLayoutBinding);
    }


    @Override
    public void onBindViewHolder(final AppViewHolder holder, final int position) {
        final AppListItemBinding binding = holder.binding;
        final AppInfo app = apps.get(position);

        // Only the last row hides its divider; every other row shows it again, as its holder may
        // have shown the last row before.
        if (position == apps.size()-1) {
            binding.view.setVisibility(View.GONE);
        } else {
            binding.view.setVisibility(View.VISIBLE);
        }
        binding.applicationName.setText(app.getLabel());
        binding.icon.setImageDrawable(app.getIcon());
        // The tag records the stored state at bind time, so a tap can flip it without another
        // read; isLocked scans the whole stored list on every bind.
        if (isLocked(app.getAppId())) {
            binding.llItem.setTag("locked");
            binding.icLockedApp.setImageResource(R.drawable.ic_app_locked);
        } else {
            binding.llItem.setTag("unlocked");
            binding.icLockedApp.setImageResource(R.drawable.ic_app_un_locked);
        }

        // A fresh listener is set on each bind and replaces the one left from the row this holder
        // showed before, so it always captures this row's binding and app.
        binding.llItem.setOnClickListener(v -> {
            playTapSound(R.raw.button_tap);
            // Read at tap time, so repeated taps alternate between locking and unlocking the same
            // app.
            String tag = binding.llItem.getTag().toString();

            if (!(activity instanceof AppListActivity)) {
                return;
            }
            // Below Lollipop there is no usage stats check, and the toggle runs at once in the
            // else branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Without the permission nothing is toggled; the tapped position and
                // lockedTabSelected = false are left on the host before its dialog opens (the
                // toggle adapter sets true instead).
                if (!((AppListActivity) activity).hasUsageStatsPermission()) {
                    // Remember the tapped item, then ask for the missing permission
                    ((AppListActivity) activity).selectedPosition = holder.getAdapterPosition();
                    ((AppListActivity) activity).lockedTabSelected = false;
                    ((AppListActivity) activity).showPermissionDialog();
                    return;
                }

                // Order for a lock: store the id, update tag and icon, store the AppInfo, then
                // notify the host. The toast shows the label followed by the locked text.
                if (tag.equalsIgnoreCase("unlocked")) {
                    ActivityHelper.showMessage(activity,app.getLabel() + " " + activity.getString(R.string.message_locked));
                    utils.addLockedApp(activity, app.getAppId());
                    binding.llItem.setTag("locked");
                    binding.icLockedApp.setImageResource(R.drawable.ic_app_locked);
                    // The stored AppInfo carries only the package id and the icon as encoded by
                    // ActivityHelper.encodeIcon, not the label.
                    utils.addApp(activity, new AppInfo(app.getAppId(), ActivityHelper.encodeIcon(app.getIcon())));
                    if (!(activity instanceof AppListActivity)) {
                        return;
                    }
                    ((AppListActivity) activity).addToLocked(app);
                } else if (tag.equalsIgnoreCase("locked")) {
                    // Unlocking mirrors the lock steps in the same order, removing instead of
                    // adding at each step.
                    ActivityHelper.showMessage(activity,app.getLabel() + " " +activity.getString(R.string.message_unlocked));
                    utils.removeLockedApp(activity, app.getAppId());
                    binding.llItem.setTag("unlocked");
                    binding.icLockedApp.setImageResource(R.drawable.ic_app_un_locked);
                    // removeApp receives a newly built AppInfo, constructed the same way as the
                    // one given to addApp.
                    utils.removeApp(activity, new AppInfo(app.getAppId(), ActivityHelper.encodeIcon(app.getIcon())));
                    if (!(activity instanceof AppListActivity)) {
                        return;
                    }
                    ((AppListActivity) activity).removeFromLocked(app);
                }
            } else {
                // This branch runs the same steps as the Lollipop branch, but its toast puts the
                // message text before the app label.
                if (tag.equalsIgnoreCase("unlocked")) {
                    ActivityHelper.showMessage(activity,activity.getString(R.string.message_locked) + " " + app.getLabel());
                    utils.addLockedApp(activity, app.getAppId());
                    binding.llItem.setTag("locked");
                    binding.icLockedApp.setImageResource(R.drawable.ic_app_locked);
                    utils.addApp(activity, new AppInfo(app.getAppId(), ActivityHelper.encodeIcon(app.getIcon())));
                    if (!(activity instanceof AppListActivity)) {
                        return;
                    }
                    ((AppListActivity) activity).addToLocked(app);
                } else if (tag.equalsIgnoreCase("locked")) {
                    ActivityHelper.showMessage(activity,activity.getString(R.string.message_unlocked) + " " +app.getLabel());
                    utils.removeLockedApp(activity, app.getAppId());
                    binding.llItem.setTag("unlocked");
                    binding.icLockedApp.setImageResource(R.drawable.ic_app_un_locked);
                    utils.removeApp(activity, new AppInfo(app.getAppId(), ActivityHelper.encodeIcon(app.getIcon())));

                    if (!(activity instanceof AppListActivity)) {
                        return;
                    }

                    ((AppListActivity) activity).removeFromLocked(app);
                }
            }
        });

    }
  

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Keeps the row's data binding so bind reaches its views directly.
     */
    class AppViewHolder extends RecyclerView.ViewHolder {

        AppListItemBinding binding;

        AppViewHolder(AppListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Exact, case-sensitive match against the stored ids. A null list means no app is locked, so
     * the result is false.
     */
    private boolean isLocked(String packageName) {
        List<String> lockedApps = utils.getLockedApps(activity);
        if (lockedApps != null) {
            for (String app : lockedApps) {
                if (app.equals(packageName))
                    return true;
            }
        }
        return false;
    }

    /**
     * Plays the raw sound only while sound is enabled in AppPreferences. Each call creates its own
     * player, which releases itself when playback completes.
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
