/*
 * Lists installed apps with a lock icon, and tapping a row toggles whether that app is locked. The
 * lock state is read from AppPreferences when a row is bound, then kept in the row view's tag,
 * which the click handler reads to decide whether to lock or unlock. Locking adds the app id to
 * the locked list and stores an AppInfo with the encoded icon; unlocking removes both. On Lollipop
 * and later the host, cast to AppListActivity, must first report usage stats permission. Without
 * it, the host is told the tapped position and shows its permission dialog.
 */
package com.lorrilio.myapplock.adapter;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.activity.AppListActivity;
import com.lorrilio.myapplock.databinding.AppListItemBinding;
import com.lorrilio.myapplock.model.AppInfo;
import com.lorrilio.myapplock.utils.ActivityHelper;
import com.lorrilio.myapplock.utils.AppPreferences;

import java.util.List;

public class LockedAppAdapter extends RecyclerView.Adapter<LockedAppAdapter.LockedAppViewHolder> {

    /**
     * Apps to show, in order; held by reference from the caller.
     */
    private List<AppInfo> apps;
    private Activity activity;
    /**
     * One instance used for every read and write of locked-app state in this adapter.
     */
    private AppPreferences lockedAppStore;

    public LockedAppAdapter(List<AppInfo> apps, Activity activity) {
        this.apps = apps;
        this.activity = activity;
        lockedAppStore = new AppPreferences();
    }

    @Override
    public LockedAppViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AppListItemBinding listItem = DataBindingUtil.inflate(LayoutInflater.
                from(activity), R.layout.row_layout_locked_app_list, viewGroup, false);
        return new LockedAppViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(LockedAppViewHolder lockedAppViewHolder, final int i) {
        final AppInfo app = apps.get(i);
        final AppListItemBinding binding = lockedAppViewHolder.binding;
        binding.applicationName.setText(app.getLabel());
        binding.icon.setImageDrawable(app.getIcon());
        // The row's tag holds its current lock state
        if (isAppLocked(app.getAppId())) {
            // "locked" and "unlocked" are the only tag values the handler acts on; it compares
            // them ignoring case.
            binding.llItem.setTag("locked");
            binding.icLockedApp.setImageResource(R.drawable.ic_app_locked);
        } else {
            binding.llItem.setTag("unlocked");
            binding.icLockedApp.setImageResource(R.drawable.ic_app_un_locked);
        }
        binding.llItem.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            // The tag decides the action, not the stored list, so two quick taps toggle twice,
            // e.g. unlocked, then locked, then unlocked again.
            String tag = binding.llItem.getTag().toString();
            // From Lollipop on, the host must be an AppListActivity, since it is cast without a
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Without permission the tap changes nothing. The host records that the locked tab
                // was not the one tapped and which position was, then asks for permission.
                if (!((AppListActivity) activity).hasUsageStatsPermission()) {
                    ((AppListActivity) activity).lockedTabSelected = false;
                    ((AppListActivity) activity).selectedPosition = lockedAppViewHolder.getAdapterPosition();
                    ((AppListActivity) activity).showPermissionDialog();
                    return;
                }
                if (tag.equalsIgnoreCase("unlocked")) {
                    ActivityHelper.showMessage(activity, app.getLabel() + " " + activity.getString(R.string.message_locked));
                    // The id list and the icon-bearing AppInfo store are both updated, and the
                    // row's tag and icon change at once without a rebind.
                    lockedAppStore.addLockedApp(activity, app.getAppId());
                    binding.llItem.setTag("locked");
                    binding.icLockedApp.setImageResource(R.drawable.ic_app_locked);
                    lockedAppStore.addApp(activity, new AppInfo(app.getAppId(), ActivityHelper.encodeIcon(app.getIcon())));
                } else if (tag.equalsIgnoreCase("locked")) {
                    ActivityHelper.showMessage(activity, app.getLabel() + " " + activity.getString(R.string.message_unlocked));
                    lockedAppStore.removeLockedApp(activity, app.getAppId());
                    binding.llItem.setTag("unlocked");
                    binding.icLockedApp.setImageResource(R.drawable.ic_app_un_locked);
                    // Removal passes a new AppInfo built from the same id and a freshly encoded
                    // icon; how it is matched is up to AppPreferences.removeApp.
                    lockedAppStore.removeApp(activity, new AppInfo(app.getAppId(), ActivityHelper.encodeIcon(app.getIcon())));
                }
                // After each toggle the host is handed the changed app.
                if (activity instanceof AppListActivity) {
                    ((AppListActivity) activity).addToAll(app);
                }
            } else {
                // Before Lollipop no permission check runs; the toggle is otherwise the same.
                if (tag.equalsIgnoreCase("unlocked")) {
                    ActivityHelper.showMessage(activity, app.getLabel() + " " + activity.getString(R.string.message_locked));
                    lockedAppStore.addLockedApp(activity, app.getAppId());
                    binding.llItem.setTag("locked");
                    binding.icLockedApp.setImageResource(R.drawable.ic_app_locked);
                    lockedAppStore.addApp(activity, new AppInfo(app.getAppId(), ActivityHelper.encodeIcon(app.getIcon())));
                } else if (tag.equalsIgnoreCase("locked")) {
                    ActivityHelper.showMessage(activity, app.getLabel() + " " + activity.getString(R.string.message_unlocked));
                    lockedAppStore.removeLockedApp(activity, app.getAppId());
                    binding.llItem.setTag("unlocked");
                    binding.icLockedApp.setImageResource(R.drawable.ic_app_un_locked);
                    lockedAppStore.removeApp(activity, new AppInfo(app.getAppId(), ActivityHelper.encodeIcon(app.getIcon())));
                }
                if (activity instanceof AppListActivity) {
                    ((AppListActivity) activity).addToAll(app);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    class LockedAppViewHolder extends RecyclerView.ViewHolder {

        AppListItemBinding binding;

        LockedAppViewHolder(AppListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Scans the stored package list for an exact, case-sensitive match, and a null list counts as
     * nothing locked. The list is fetched again on each call, so every bind reads preferences.
     */
    private boolean isAppLocked(String packageName) {
        List<String> lockedAppPackageNames = lockedAppStore.getLockedApps(activity);
        if (lockedAppPackageNames == null) {
            return false;
        }
        for (String lockedPackageName : lockedAppPackageNames) {
            if (lockedPackageName.equals(packageName)) {
                return true;
            }
        }
        return false;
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
