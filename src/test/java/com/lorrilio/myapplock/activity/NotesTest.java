/*
 * Robolectric tests of the private notes screens: the list, the editor, and their delete, select,
 * copy and share actions. Notes are either created through the editor or seeded straight into
 * AppPreferences, and each test checks both the stored notes and what the list shows. The list
 * field is set whenever a list screen opens, and open, card and shown all work from it, so a list
 * must be opened before they are used.
 */
package com.lorrilio.myapplock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.Screens;
import com.lorrilio.myapplock.config.AppConstants;
import com.lorrilio.myapplock.model.Note;
import com.lorrilio.myapplock.utils.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private PrivacyNotesActivity list;

    private PrivacyNotesActivity openList() {
        return list = (PrivacyNotesActivity) Screens.start(new Intent(app, PrivacyNotesActivity.class));
    }

    /**
     * Clicks a view that opens the editor and returns the editor started from the list screen.
     */
    private EditNoteActivity open(View v) {
        v.performClick();
        return (EditNoteActivity) Screens.follow(list);
    }

    /**
     * Child i of the list after idling, that is the i-th card laid out; the tests expect newest
     * first.
     */
    private View card(int i) {
        Screens.idle();
        return list.binding.videoList.getChildAt(i);
    }

    /**
     * Turns each laid-out card into text@index, where index is the card colour's position in
     * AppConstants.colorPalette, or -1 if the colour isn't in it. A note "second" in the second
     * palette colour reads second@1.
     */
    private List<String> shown() {
        Screens.idle();
        List<String> texts = new ArrayList<>();
        RecyclerView rv = list.binding.videoList;
        for (int i = 0; i < rv.getChildCount(); i++)
            texts.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_note)).getText() + "@"
                    + AppConstants.colorPalette.indexOf(((CardView) rv.getChildAt(i)).getCardBackgroundColor().getDefaultColor()));
        return texts;
    }

    private void write(EditNoteActivity editor, String text) {
        editor.binding.etNote.setText(text);
    }

    /**
     * Saves and then presses back; since the text is already saved, back must finish the editor.
     */
    private void saveAndLeave(EditNoteActivity editor) {
        editor.binding.ivSave.performClick();
        editor.binding.ivBack.performClick();
        assertTrue(editor.isFinishing());
        Screens.idle();
    }

    /**
     * Clicks a button in the latest dialog and idles so the change reaches the list.
     */
    private void dialogClick(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        Screens.idle();
    }

    private String title() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * Takes the next started activity, requires it to be a chooser, and returns the EXTRA_TEXT of
     * the intent wrapped inside it.
     */
    private String shared(Activity from) {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Two notes whose third arguments rise (1000, then 3000), in palette colours 2 and 4; the
     * tests expect id-new to be listed first.
     */
    private void seed() {
        AppPreferences.saveNote(app, new Note("id-old", "old note", 1000, 2));
        AppPreferences.saveNote(app, new Note("id-new", "new note", 3000, 4));
    }

    /**
     * A note opened from the dashboard and created from the card view gets colour 0. A second one
     * from the add button gets colour 1, and the list shows the newer note first.
     */
    @Test
    public void twoNotesAreListedNewestFirstInTheirColours() {
        Activity dashboard = Screens.start(new Intent(app, DashboardActivity.class));
        ((DashboardActivity) dashboard).binding.llNotes.performClick();
        list = (PrivacyNotesActivity) Screens.follow(dashboard);
        assertEquals(View.VISIBLE, list.binding.bottomBar.getVisibility());
        EditNoteActivity editor = open(list.binding.cardView);
        write(editor, "first");
        saveAndLeave(editor);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        editor = open(list.binding.addButton);
        write(editor, "second");
        saveAndLeave(editor);
        assertEquals(Arrays.asList("second@1", "first@0"), shown());
        assertEquals(2, AppPreferences.getPNotes(app).size());
    }

    /**
     * Editing the older note must keep id-old and store the new text with colour 5, the sixth
     * swatch in the dialog. The edited note then tops both the list and the stored notes, and no
     * copy is added.
     */
    @Test
    public void editingKeepsTheIdAndTakesNewTextAndColour() {
        seed();
        openList();
        EditNoteActivity editor = open(card(1).findViewById(R.id.layout_select));
        assertEquals("old note", editor.binding.etNote.getText().toString());
        write(editor, "changed");
        editor.binding.ivColor.performClick();
        Screens.idle();
        RecyclerView colors = ShadowDialog.getLatestDialog().findViewById(R.id.rv_colors);
        colors.getChildAt(5).findViewById(R.id.iv_color).performClick();
        saveAndLeave(editor);
        assertEquals(Arrays.asList("changed@5", "new note@4"), shown());
        Note stored = AppPreferences.getPNotes(app).get(0);
        assertEquals("id-old changed 5", stored.getId() + " " + stored.getContent() + " " + stored.getColorIndex());
        assertEquals(2, AppPreferences.getPNotes(app).size());
    }

    /**
     * Card 0, the new note, is deleted from the editor after confirming. A long click then selects
     * the mid note and shows the delete button, and confirming removes the note and hides the
     * button. Selecting and then unselecting the last card leaves nothing chosen, so delete only
     * shows a toast and opens no dialog.
     */
    @Test
    public void deleteFromTheEditorAndBulkDeleteFromTheList() {
        seed();
        AppPreferences.saveNote(app, new Note("id-mid", "mid note", 2000, 3));
        openList();
        EditNoteActivity editor = open(card(0).findViewById(R.id.layout_select));
        editor.binding.ivDelete.performClick();
        assertEquals("This note will be deleted.", title());
        dialogClick(R.id.cv_yes);
        assertTrue(editor.isFinishing());
        assertEquals(Arrays.asList("mid note@3", "old note@2"), shown());

        card(0).findViewById(R.id.layout_select).performLongClick();
        assertEquals(View.VISIBLE, list.binding.unhideButton.getVisibility());
        list.binding.unhideButton.performClick();
        assertEquals("These notes will be deleted.", title());
        dialogClick(R.id.cv_yes);
        assertEquals("id-old", AppPreferences.getPNotes(app).get(0).getId());
        assertEquals(Arrays.asList("old note@2"), shown());
        assertEquals(View.GONE, list.binding.unhideButton.getVisibility());

        card(0).findViewById(R.id.layout_select).performLongClick();
        card(0).findViewById(R.id.layout_select).performClick();
        Dialog last = ShadowDialog.getLatestDialog();
        list.binding.unhideButton.performClick();
        assertEquals(last, ShadowDialog.getLatestDialog());
        assertEquals("No item(s) selected!", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With three notes, a long click, select-all and then a tap on card 0 leave the new note
     * unselected, so the bulk delete keeps only that note. The second round checks that select-all
     * still works after a bulk delete and removes every note.
     */
    @Test
    public void selectAllSelectsAgainAfterABulkDelete() {
        seed();
        AppPreferences.saveNote(app, new Note("id-mid", "mid note", 2000, 3));
        openList();
        card(0).findViewById(R.id.layout_select).performLongClick();
        list.binding.iconView.performClick();
        card(0).findViewById(R.id.layout_select).performClick();
        list.binding.unhideButton.performClick();
        dialogClick(R.id.cv_yes);
        assertEquals(Arrays.asList("new note@4"), shown());

        card(0).findViewById(R.id.layout_select).performLongClick();
        list.binding.iconView.performClick();
        list.binding.unhideButton.performClick();
        assertEquals("These notes will be deleted.", title());
        dialogClick(R.id.cv_yes);
        assertTrue(AppPreferences.getPNotes(app).isEmpty());
    }

    /**
     * Back with unsaved text opens a dialog. Cancel keeps the editor open, discard closes it
     * without saving, and save stores the text and closes it; the note is then listed in colour 0.
     */
    @Test
    public void backWithUnsavedTextAsksToSaveOrDiscard() {
        openList();
        EditNoteActivity editor = open(list.binding.cardView);
        write(editor, "draft");
        editor.binding.ivBack.performClick();
        dialogClick(R.id.cv_cancel);
        assertFalse(editor.isFinishing());
        editor.binding.ivBack.performClick();
        dialogClick(R.id.cv_discard);
        assertTrue(editor.isFinishing());
        assertEquals(0, AppPreferences.getPNotes(app).size());

        editor = open(list.binding.cardView);
        write(editor, "kept");
        editor.binding.ivBack.performClick();
        dialogClick(R.id.cv_save);
        assertTrue(editor.isFinishing());
        assertEquals("kept", AppPreferences.getPNotes(app).get(0).getContent());
        assertEquals(Arrays.asList("kept@0"), shown());
    }

    /**
     * Sharing from a list card or from the editor must start a chooser carrying the note text.
     * Copy must put the text on the clipboard and show the copied toast.
     */
    @Test
    public void copyAndShareHandOnTheText() {
        seed();
        openList();
        card(0).findViewById(R.id.iv_share).performClick();
        assertEquals("new note", shared(list));

        EditNoteActivity editor = open(card(1).findViewById(R.id.layout_select));
        editor.binding.ivCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("old note", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.string_copied_to_clipboard), ShadowToast.getTextOfLatestToast());
        editor.binding.ivShare.performClick();
        assertEquals("old note", shared(editor));
    }
}
