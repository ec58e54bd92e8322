/*
 * Shows saved notes as colored cards with their text and a relative modified time, and runs a
 * selection mode shared with the host PrivacyNotesActivity. A long press turns selectionMode on,
 * marks the note, tells the host and rebinds every row, which greys out share and delete. After
 * that, each tap or long press toggles a note's selected flag and adds it to or removes it from
 * the host's selected notes. Outside selection mode, a tap opens EditNoteActivity with the note as
 * JSON, share passes the text to the host, and delete asks for confirmation first. The share,
 * selection and delete paths cast the activity to PrivacyNotesActivity.
 */
package com.lorrilio.myapplock.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.activity.EditNoteActivity;
import com.lorrilio.myapplock.activity.PrivacyNotesActivity;
import com.lorrilio.myapplock.config.AppConstants;
import com.lorrilio.myapplock.databinding.NativeAdCardBinding;
import com.lorrilio.myapplock.databinding.RippleCardBinding;
import com.lorrilio.myapplock.model.Note;
import com.lorrilio.myapplock.utils.AppPreferences;

import java.util.ArrayList;
import java.util.Objects;

public class NotesAdapter extends RecyclerView.Adapter<NotesAdapter.NoteViewHolder> {

    private Activity activity;
    /**
     * Notes in display order. Each Note keeps its own selected flag, so selection survives
     * rebinding and scrolling.
     */
    private ArrayList<Note> notes;
    /**
     * Public, so code outside the adapter can read or reset it. While true, share and delete do
     * nothing and taps toggle selection instead of opening the editor.
     */
    public boolean selectionMode = false;

    public NotesAdapter(ArrayList<Note> notes, Activity activity) {
        this.notes = notes;
        this.activity = activity;
    }

    class NoteViewHolder extends RecyclerView.ViewHolder {

        RippleCardBinding binding;

        NoteViewHolder(RippleCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        // All cards share one layout, so viewType is not consulted.
        RippleCardBinding noteBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_layout_notes, parent, false);
        return new NoteViewHolder(noteBinding);
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final NoteViewHolder holder, int position) {
        RippleCardBinding binding = holder.binding;
        final Note note = notes.get(position);
        binding.tvNote.setText(note.getContent());
        // Time relative to now, at minute granularity: a note saved five minutes ago reads "5
        // minutes ago" in English. The text only refreshes when the row is rebound.
        String relativeTime = DateUtils.getRelativeTimeSpanString(note.getTimestamp(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS) + "";
        binding.tvLastModified.setText(relativeTime);

        // The border follows the note's flag rather than the holder, so a reused holder never
        // keeps another note's selection.
        if (note.isSelected()) {
            binding.layoutSelect.setBackgroundResource(R.drawable.border_selected_notes);
        } else {
            binding.layoutSelect.setBackgroundResource(R.drawable.border_unselected_notes);
        }

        // Grey icons show that delete and share are inactive while selecting; the click handlers
        // check selectionMode themselves.
        if (selectionMode) {
            binding.imageDelete.setColorFilter(activity.getResources().getColor(R.color.grey));
        } else {
            binding.imageDelete.setColorFilter(activity.getResources().getColor(R.color.lightBlack));
        }

        binding.imageShare.setColorFilter(activity.getResources().getColor(selectionMode ? R.color.grey : R.color.lightBlack));
        // colorIndex indexes AppConstants.colorPalette, so it must be within that list's range.
        binding.cardView.setCardBackgroundColor(AppConstants.colorPalette.get(note.getColorIndex()));
        binding.imageShare.setOnClickListener(v -> {
            playTapSound(R.raw.button_tap);
        if (!selectionMode) {
            ((PrivacyNotesActivity)activity).shareNotes(note.getContent());

        }
        });

        // Positions are read from the holder at click time because the bound position can be stale
        // after rows are removed.
        binding.layoutSelect.setOnLongClickListener(v -> {
            if (!selectionMode) {
                selectionMode = true;
                notes.get(holder.getAdapterPosition()).setSelected(true);
                binding.layoutSelect.setBackgroundResource(R.drawable.border_selected_notes);
                ((PrivacyNotesActivity) activity).setSelectionMode(true);
                ((PrivacyNotesActivity) activity).selectedNotes.add(note);
                // Rebinds every row so all share and delete icons turn grey together.
                notifyDataSetChanged();
            } else {
                // Once selection mode is on, a long press behaves like a tap and toggles this
                // note.
                if (notes.get(holder.getAdapterPosition()).isSelected()) {
                    notes.get(holder.getAdapterPosition()).setSelected(false);
                    binding.layoutSelect.setBackgroundResource(R.drawable.border_unselected_notes);
                    ((PrivacyNotesActivity) activity).unselectNote(note);
                } else {
                    // Selecting adds to the host's selectedNotes list directly, whereas
                    // deselecting goes through the host's unselectNote.
                    notes.get(holder.getAdapterPosition()).setSelected(true);
                    binding.layoutSelect.setBackgroundResource(R.drawable.border_selected_notes);
                    ((PrivacyNotesActivity) activity).selectedNotes.add(note);
                }
            }
            return true;
        });

        binding.layoutSelect.setOnClickListener(v -> {
            playTapSound(R.raw.button_tap);
            if (!selectionMode) {
                Intent intent = new Intent(activity, EditNoteActivity.class);
                // CLEAR_TOP finishes the activities above an existing EditNoteActivity in the task
                // and brings it forward, rather than stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The whole note is sent as Gson JSON under the "PNotes" extra.
                intent.putExtra("PNotes", new Gson().toJson(note));
                activity.startActivity(intent);
            } else {
                if (notes.get(holder.getAdapterPosition()).isSelected()) {
                    notes.get(holder.getAdapterPosition()).setSelected(false);
                    binding.layoutSelect.setBackgroundResource(R.drawable.border_unselected_notes);
                    ((PrivacyNotesActivity) activity).unselectNote(note);
                } else {
                    notes.get(holder.getAdapterPosition()).setSelected(true);
                    binding.layoutSelect.setBackgroundResource(R.drawable.border_selected_notes);
                    ((PrivacyNotesActivity) activity).selectedNotes.add(note);
                }
            }
        });

        binding.imageDelete.setOnClickListener(v -> {
            playTapSound(R.raw.button_tap);
            if (!selectionMode) {
                // The confirmation dialog inflates dialog_layout_delete_file into the generated
                // NativeAdCardBinding type.
                NativeAdCardBinding deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_delete_file, null, false);
                final Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);
                dialog.setCancelable(true);
                dialog.setContentView(deleteBinding.getRoot());
                dialog.show();

                // From Lollipop on, the dialog window draws the system bar background so its
                // status bar can take the dialog_back color.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Objects.requireNonNull(dialog.getWindow()).addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    dialog.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.dialog_back));
                }

                deleteBinding.tvTitle.setText("This note will be deleted.");

                // A tap on the root layout closes the dialog without deleting, just like No.
                deleteBinding.rootLayout.setOnClickListener(v1 -> dialog.dismiss());
                deleteBinding.cvNo.setOnClickListener(v12 -> {
                    playTapSound(R.raw.button_tap);
                    dialog.dismiss();
                });

                // Keeps taps on the dialog content from reaching the dismissing root layout
                deleteBinding.layoutMain.setOnClickListener(null);

                // The note is deleted from storage first, then the host removes the row at the
                // holder's position as of the Yes tap.
                deleteBinding.cvYes.setOnClickListener(v13 -> {
                    playTapSound(R.raw.button_tap);
                    dialog.dismiss();
                    AppPreferences.deleteNote(activity, note);
                    ((PrivacyNotesActivity) activity).removeNote(holder.getAdapterPosition());
                });
            }
        });
    }

    /**
     * Plays the tap sound only when sound is enabled. A new player is created for each call and
     * releases itself when finished.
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
                // A playback failure is printed, and the click handling goes on.
                e.printStackTrace();
            }
        }
    }
}
