/*
 * Binds break-in photo records to cards in a RecyclerView. Each card shows the photo scaled to
 * half the screen width, the icon and label of the app named by the item, and a timestamp. A tap
 * opens the photo viewer in the hosting BreakInAlertActivity, or, in selection mode, toggles the
 * item's selected flag and adds it to or removes it from the activity's selectedItems. A long tap
 * switches selection mode on and rebinds every row so the checkboxes appear. The listeners cast
 * the activity, so it must be a BreakInAlertActivity.
 */
package com.lorrilio.myapplock.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lorrilio.myapplock.activity.BreakInAlertActivity;
import com.lorrilio.myapplock.databinding.PhotoItemBinding;
import com.lorrilio.myapplock.model.FileItem;
import com.lorrilio.myapplock.utils.AppPreferences;
import com.lorrilio.myapplock.utils.ActivityHelper;

import java.util.ArrayList;
import java.util.Calendar;

public class BreakInAlertAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read on each bind. When true, every row shows its checkbox and app-icon overlay. In the
     * shown code only a long tap sets it, to true.
     */
    public boolean selectionMode = false;
    private ArrayList<FileItem> items;
    private Activity activity;

    public BreakInAlertAdapter(ArrayList<FileItem> items, Activity activity) {
        super();
        this.items = items;
        this.activity = activity;
    }

    /**
     * Builds "day-month-year HH:MM", with the short month name in the locale of the activity's
     * configuration. For example, day 3 at 14:05 gives "3-", then the short month, "-", the year
     * and " 14:05". The day is not padded, only the hour and minute.
     */
    private String formatDate(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.DATE) + "-" + calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, activity.getResources().getConfiguration().locale) + "-" + calendar.get(Calendar.YEAR) + " " + padTwoDigits(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + padTwoDigits(calendar.get(Calendar.MINUTE));
    }

    /**
     * Prepends "0" when i lies between -9 and 9, or when its magnitude is 100 or more. Otherwise
     * it returns i as written. For hours and minutes (0 to 59), 7 becomes "07" and 45 stays "45".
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
     * Plays only when the sound preference is on. Each call creates its own player, which releases
     * itself when playback completes. Any failure, including the null that MediaPlayer.create
     * returns when it cannot create a player, is caught and printed.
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

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        PhotoItemBinding photoItemBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_layout_break_alert, viewGroup, false);
        return new BreakInAlertViewHolder(photoItemBinding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {

        FileItem item = items.get(position);

        BreakInAlertViewHolder breakInAlertViewHolder = (BreakInAlertViewHolder) viewHolder;
        PhotoItemBinding binding = breakInAlertViewHolder.binding;

        //To get the image height and width
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds the decoder reads only the image header and fills outWidth and
        // outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(items.get(position).getPath(), options);

        //half the screen width, minus 30 px
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels / 2 - 30;
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;

        //height according to aspect ratio
        int calculateHeight = (screenWidth * imageHeight) / imageWidth;

        // The row's height keeps the photo's aspect ratio at the derived width. For example, a
        // 1080 px wide screen gives 1080 / 2 - 30 = 510 px, and a 3000x4000 photo then gets 510 *
        // 4000 / 3000 = 680 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                calculateHeight
        );
        binding.layoutPhoto.setLayoutParams(layoutParams);

        // Glide loads the file asynchronously into ivTint. Decoded images stay out of the memory
        // cache, while the disk cache keeps both source and resized data.
        Glide.with(activity).load(items.get(position).getPath()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivTint);

        // Both branches set visibility because holders are recycled: a row first bound in
        // selection mode must hide its overlays when bound again with the mode off.
        if (selectionMode) {
            binding.ivSelect.setVisibility(View.VISIBLE);
            binding.ivAppIcon.setVisibility(View.VISIBLE);
            if (item.isSelected()) {
                binding.ivSelect.setImageResource(R.drawable.ic_checked);
            } else {
                binding.ivSelect.setImageResource(R.drawable.ic_un_checked);
            }
        } else {
            binding.ivSelect.setVisibility(View.GONE);
            binding.ivAppIcon.setVisibility(View.GONE);
        }

        try {
            // The item's name is used as a package name for the icon lookup. A package that is not
            // installed throws, and the catch clears the icon.
            Drawable icon = activity.getPackageManager().getApplicationIcon(items.get(position).getName());
            binding.ivPhoto.setImageDrawable(icon);
        } catch (Exception e) {
            Log.e("AppIcon>>>", Log.getStackTraceString(e));
            // An app no longer installed shows no icon, not the one the recycled row showed.
            binding.ivPhoto.setImageDrawable(null);
        }

        binding.tvAppTitle.setText(ActivityHelper.getAppLabel(item.getName(), activity));
        binding.tvTime.setText(formatDate(items.get(position).getTimestamp()));

        // Positions are read with getAdapterPosition at tap time, but the item added to or removed
        // from selectedItems is the one captured at bind time.
        binding.cardView.setOnClickListener(view -> {
            playSound(R.raw.button_tap);
            // Outside selection mode a tap hands the whole list and the tapped position to the
            // activity's photo viewer.
            if (!selectionMode) {
                ((BreakInAlertActivity) activity).showPhotoViewer(items, viewHolder.getAdapterPosition());
            } else {
                // In selection mode a tap flips the item's flag, swaps this row's checkbox image
                // directly without a rebind, and keeps the activity's selectedItems in step.
                if (items.get(viewHolder.getAdapterPosition()).isSelected()) {
                    items.get(viewHolder.getAdapterPosition()).setSelected(false);
                    binding.ivSelect.setImageResource(R.drawable.ic_un_checked);
                    ((BreakInAlertActivity) activity).removeSelectedItem(item);
                } else {
                    items.get(viewHolder.getAdapterPosition()).setSelected(true);
                    binding.ivSelect.setImageResource(R.drawable.ic_checked);
                    ((BreakInAlertActivity) activity).selectedItems.add(item);
                }
            }
        });

        // The first long tap enters selection mode, selects the pressed item, shows the activity's
        // controls, and calls notifyDataSetChanged so every row is rebound with its checkbox.
        // Later long taps toggle the item like a tap does.
        binding.cardView.setOnLongClickListener(view -> {
            if (!selectionMode) {
                selectionMode = true;
                items.get(viewHolder.getAdapterPosition()).setSelected(true);
                ((BreakInAlertActivity) activity).setControlsVisible(true);
                ((BreakInAlertActivity) activity).selectedItems.add(item);
                notifyDataSetChanged();
            } else {
                if (items.get(viewHolder.getAdapterPosition()).isSelected()) {
                    items.get(viewHolder.getAdapterPosition()).setSelected(false);
                    binding.ivSelect.setImageResource(R.drawable.ic_un_checked);
                    ((BreakInAlertActivity) activity).removeSelectedItem(item);
                } else {
                    items.get(viewHolder.getAdapterPosition()).setSelected(true);
                    binding.ivSelect.setImageResource(R.drawable.ic_checked);
                    ((BreakInAlertActivity) activity).selectedItems.add(item);
                }
            }
            // Returning true consumes the long press, so the click listener does not also run for
            // it.
            return true;
        });
    }

    class BreakInAlertViewHolder extends RecyclerView.ViewHolder {

        PhotoItemBinding binding;

        BreakInAlertViewHolder(PhotoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
