/*
 * Binds break-in photos to full-size pages of a viewer hosted by BreakInAlertActivity. Each page
 * shows a date title, the app label, the app icon and the photo. The icon button closes the viewer
 * through the activity. The delete button opens a confirmation dialog. Its Yes button removes the
 * record from AppPreferences and asks the activity to remove the item at the holder's current
 * position. It then closes the viewer once items reports size zero. The activity must be a
 * BreakInAlertActivity because the listeners cast it.
 */
package com.lorrilio.myapplock.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorrilio.myapplock.activity.BreakInAlertActivity;
import com.lorrilio.myapplock.databinding.BreakInImageBinding;
import com.lorrilio.myapplock.databinding.NativeAdCardBinding;
import com.lorrilio.myapplock.model.FileItem;
import com.lorrilio.myapplock.utils.AppPreferences;
import com.lorrilio.myapplock.utils.ActivityHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public class BreakInImagesAdapter extends RecyclerView.Adapter<BreakInImagesAdapter.BreakInImagesViewHolder> {

    private ArrayList<FileItem> items;
    private Activity activity;

    public BreakInImagesAdapter(ArrayList<FileItem> items, Activity activity) {
        super();
        this.items = items;
        this.activity = activity;
    }

    private String formatDate(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Same "day-month-year HH:MM" layout as the alert list. Only the hour and minute are
        // padded, and the month uses the configuration locale's short name.
        return calendar.get(Calendar.DATE) + "-" + calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, activity.getResources().getConfiguration().locale) + "-" + calendar.get(Calendar.YEAR) + " " + padTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + padTwoDigits(calendar.get(Calendar.MINUTE));
    }

    /**
     * Adds a leading "0" for values from -9 to 9, or of magnitude 100 and above. For hour 9 and
     * minute 30 this yields "09" and "30".
     */
    private String padTwoDigits(int i) {
        String str = "";
        if ((i <= 9 || i >= 100) && (i >= -9 || i <= -100)) {
            StringBuilder sb = new StringBuilder();
            sb.append("0");
            sb.append(i);
            return sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(str);
        sb2.append(i);
        str = sb2.toString();
        return str;
    }

    /**
     * Plays only when the sound preference is on, using a new player per call that releases itself
     * on completion. Exceptions, including a null from MediaPlayer.create, are caught and printed.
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

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final BreakInImagesViewHolder breakInImagesViewHolder, int position) {

        BreakInImageBinding binding = breakInImagesViewHolder.binding;
        FileItem item = items.get(position);
        // The title line shows the capture time, and the label comes from the package name stored
        // as the item's name.
        binding.tvTitle.setText(formatDate(item.getTimestamp()));
        binding.tvAppTitle.setText(ActivityHelper.getAppLabel(item.getName(), activity));

        binding.ivAppIcon.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            ((BreakInAlertActivity) activity).dismissPhotoDialog();
        });

        try {
            // The item name is used as a package name. If that package is missing, the error is
            // printed and ivBack is cleared, so it keeps no other app's icon.
            Drawable icon = activity.getPackageManager().getApplicationIcon(items.get(position).getName());
            binding.ivBack.setImageDrawable(icon);
        } catch (Exception e) {
            e.printStackTrace();
            binding.ivBack.setImageDrawable(null);
        }

        // The photo is kept out of Glide's memory cache but cached on disk, so repeat views read
        // from disk.
        Glide.with(activity).load(item.getPath()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivImage);

        binding.ivDelete.setOnClickListener(v -> {
            playSound(R.raw.button_tap);
            // The dialog layout is inflated with no parent because the Dialog becomes its owner
            // through setContentView.
            final NativeAdCardBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_delete_file, null, false);

            final Dialog deleteDialog = new Dialog(activity, R.style.MyAlertDialog);
            deleteDialog.setContentView(dialogBinding.getRoot());
            deleteDialog.setCancelable(true);
            deleteDialog.show();

            // setStatusBarColor exists only from API 21, hence the version guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Objects.requireNonNull(deleteDialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                deleteDialog.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.dialog_back));
            }

            // A tap on the dim outer layout dismisses the dialog.
            dialogBinding.rootLayout.setOnClickListener(view -> deleteDialog.dismiss());

            dialogBinding.cvNo.setOnClickListener(view -> {
                playSound(R.raw.button_tap);
                deleteDialog.dismiss();
            });

            // Setting even a null listener marks layoutMain clickable, so taps inside the card are
            // consumed and do not reach rootLayout's dismiss handler.
            dialogBinding.layoutMain.setOnClickListener(null);

            dialogBinding.tvTitle.setText("Delete this photo from Break In Alert(s).");


            // Yes plays the tap sound and dismisses the dialog before removing anything.
            dialogBinding.cvYes.setOnClickListener(view -> {
                playSound(R.raw.button_tap);
                deleteDialog.dismiss();

                // getAdapterPosition() is read when Yes is tapped, not captured at bind time, so that removals
                // after the bind do not shift the target.
                AppPreferences.removeBreakAlert(activity, items.get(breakInImagesViewHolder.getAdapterPosition()));
                ((BreakInAlertActivity) activity).removeItemAt(breakInImagesViewHolder.getAdapterPosition());
                // Once the last photo is deleted, the viewer is closed so no empty pager remains.
                if (items.size() == 0) {
                    ((BreakInAlertActivity) activity).dismissPhotoDialog();
                }

            });
        });
    }

    @Override
    public BreakInImagesViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        BreakInImageBinding breakInImageBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_layout_b_alert_images, viewGroup, false);
        // attachToRoot is false because the RecyclerView attaches the page view.
        return new BreakInImagesViewHolder(breakInImageBinding);
    }

    class BreakInImagesViewHolder extends RecyclerView.ViewHolder {

        BreakInImageBinding binding;

        BreakInImagesViewHolder(BreakInImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
