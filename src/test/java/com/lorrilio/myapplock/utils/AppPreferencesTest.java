/*
 * Exercises AppPreferences' stored lists of notes, hidden albums, locked apps and break-in entries
 * against Robolectric's application context. Each test writes through the store and then reads the
 * list back, so its assertions cover what was persisted rather than any returned value. The album
 * helper builds a MediaFolder from a title and file uris. The tests assume each one starts with
 * empty storage, which appsAreLockedAndUnlocked asserts outright.
 */
package com.lorrilio.myapplock.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorrilio.myapplock.model.FileItem;
import com.lorrilio.myapplock.model.MediaEntry;
import com.lorrilio.myapplock.model.MediaFolder;
import com.lorrilio.myapplock.model.Note;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppPreferencesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void notesAreSavedReplacedByIdAndDeleted() {
        AppPreferences.saveNote(context, new Note("a1", "first", 1, 0));
        AppPreferences.saveNote(context, new Note("b2", "second", 2, 1));
        // This id differs from "a1" only in case, and the test expects it to overwrite that note
        // in place: the size stays 2 and index 0 now holds "edited" with colour index 2.
        AppPreferences.saveNote(context, new Note("A1", "edited", 3, 2));
        ArrayList<Note> notes = AppPreferences.getPNotes(context);
        assertEquals(2, notes.size());
        assertEquals("edited", notes.get(0).getContent());
        assertEquals(2, notes.get(0).getColorIndex());

        // Only the id is expected to matter for deletion, because the empty content and zero
        // numbers do not match the values stored for b2.
        AppPreferences.deleteNote(context, new Note("b2", "", 0, 0));
        // The surviving id is the replacement's "A1", not the original "a1".
        assertEquals(Arrays.asList("A1"), Arrays.asList(AppPreferences.getPNotes(context).get(0).getId()));
        assertEquals(1, AppPreferences.getPNotes(context).size());
    }

    @Test
    public void hiddenAlbumsMergeByTitleIgnoringCaseAndEmptyOnesAreDropped() {
        AppPreferences.mergeHiddenAlbum(context, album("Camera", "x.jpg"));
        // A title that differs only in case is expected to merge into the Camera album, giving it
        // two items, rather than adding a third album.
        AppPreferences.mergeHiddenAlbum(context, album("camera", "y.jpg"));
        AppPreferences.mergeHiddenAlbum(context, album("Other", "z.jpg"));
        ArrayList<MediaFolder> albums = AppPreferences.getHiddenAlbums(context);
        assertEquals(2, albums.size());
        assertEquals(2, albums.get(0).getItemCount());

        // Unlike the merge, an update is expected to replace the album's items: CAMERA with only
        // y.jpg leaves a count of 1.
        AppPreferences.updateHiddenAlbum(context, album("CAMERA", "y.jpg"));
        assertEquals(1, AppPreferences.getHiddenAlbums(context).get(0).getItemCount());
        // An album with no files is expected to be removed entirely, leaving only Other.
        AppPreferences.updateHiddenAlbum(context, album("Camera"));
        albums = AppPreferences.getHiddenAlbums(context);
        assertEquals(1, albums.size());
        assertEquals("Other", albums.get(0).getTitle());
    }

    @Test
    public void appsAreLockedAndUnlocked() {
        // Locked apps go through an instance, while the other tests call static methods.
        AppPreferences prefs = new AppPreferences();
        assertTrue(prefs.getLockedApps(context).isEmpty());
        prefs.addLockedApp(context, "com.example.mail");
        prefs.addLockedApp(context, "com.example.chat");
        prefs.removeLockedApp(context, "com.example.mail");
        assertEquals(Arrays.asList("com.example.chat"), prefs.getLockedApps(context));
    }

    @Test
    public void breakInEntriesAreAddedAndRemovedByPath() {
        AppPreferences.addBreakAlert(context, new FileItem("com.example.chat", "/data/a.jpg", 10));
        AppPreferences.addBreakAlert(context, new FileItem("com.example.mail", "/data/b.jpg", 20));
        // Removal is expected to match on the path alone and to ignore case, so "/DATA/A.JPG" with
        // an empty name removes the /data/a.jpg entry and only the mail entry remains.
        AppPreferences.removeBreakAlert(context, new FileItem("", "/DATA/A.JPG", 0));
        ArrayList<FileItem> alerts = AppPreferences.getBreakAlerts(context);
        assertEquals(1, alerts.size());
        assertEquals("com.example.mail", alerts.get(0).getName());
    }

    /**
     * With no files, the folder gets an empty list rather than null, and the removal case in the
     * album test passes exactly that.
     */
    private static MediaFolder album(String title, String... files) {
        MediaFolder folder = new MediaFolder();
        folder.setTitle(title);
        ArrayList<MediaEntry> items = new ArrayList<>();
        for (String f : files) {
            MediaEntry entry = new MediaEntry();
            entry.setUri(f);
            items.add(entry);
        }
        folder.setItems(items);
        return folder;
    }
}
