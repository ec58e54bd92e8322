/*
 * Tests the video vault in the same way as the photo vault, reusing VaultPhotosTest's Scanner
 * shadow, Media provider and click helpers. Videos are hidden from the gallery's Movies album into
 * the app's files folder, listed on the vault's videos tab, played, deleted or unhidden from the
 * player and the album, and refused without permission or a selection. Each video is a real file
 * in the public Movies folder with a Media row, plus size metadata registered for the path it will
 * have once hidden. Screens.follow picks up each screen a tap opens, and every click helper idles
 * afterwards, so checks can follow the taps directly.
 */
package com.lorrilio.myapplock.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT;
import static android.media.MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH;
import static com.lorrilio.myapplock.activity.VaultPhotosTest.click;
import static com.lorrilio.myapplock.activity.VaultPhotosTest.confirm;
import static com.lorrilio.myapplock.activity.VaultPhotosTest.removedRows;
import static com.lorrilio.myapplock.activity.VaultPhotosTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.google.gson.Gson;
import com.lorrilio.myapplock.Screens;
import com.lorrilio.myapplock.model.MediaEntry;
import com.lorrilio.myapplock.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = VaultPhotosTest.Scanner.class)
public class VaultVideosTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File movies = new File(Environment.getExternalStorageDirectory(), "Movies");
    /**
     * Where hidden videos are kept: a Movies folder under the app's files folder, named like the
     * public folder they come from.
     */
    private final File hiddenDir = new File(app.getFilesDir(), "Movies");
    private final String[] storage = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};

    @Before
    public void setUp() {
        // AsyncTasks run inline, and a new Media instance per test starts every test with an empty
        // table.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Robolectric.setupContentProvider(VaultPhotosTest.Media.class, MediaStore.AUTHORITY);
    }

    /**
     * Writes the name as the file's contents and adds a Video row holding only the path. It then
     * registers 640 by 360 dimensions under the file URI the video will have in hiddenDir, so the
     * size is found when the hidden copy is read.
     */
    private File video(String name) throws IOException {
        movies.mkdirs();
        File f = new File(movies, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(name.getBytes());
        }
        ContentValues v = new ContentValues();
        v.put(MediaStore.Video.Media.DATA, f.getAbsolutePath());
        app.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, v);
        String uri = Uri.fromFile(new File(hiddenDir, name)).toString();
        ShadowMediaMetadataRetriever.addMetadata(uri, METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(uri, METADATA_KEY_VIDEO_HEIGHT, "360");
        return f;
    }

    private View videos(VaultActivity vault) {
        Screens.idle();
        // The videos tab is read as the pager adapter's cached fragment at index 1.
        return vault.pagerAdapter.getCachedFragment(1).getView();
    }

    private VaultActivity openVault() {
        VaultActivity vault = (VaultActivity) Screens.start(new Intent(app, VaultActivity.class));
        // Switches the vault to its videos tab before any tab view is used.
        click(vault.binding.btnVideos);
        return vault;
    }

    /** From the Videos tab: the gallery with the Movies album open. */
    private GalleryVideosActivity openGalleryAlbum(VaultActivity vault) {
        // Storage is granted first, so the card opens the gallery; the first album row is then
        // opened as a dialog.
        shadowOf(app).grantPermissions(storage);
        click(videos(vault).findViewById(R.id.card_view));
        GalleryVideosActivity gallery = (GalleryVideosActivity) Screens.follow(vault);
        click(row(gallery.galleryBinding.rvAlbum, 0));
        return gallery;
    }

    /** The Movies album in the gallery: each video tapped, hidden, back. */
    private VaultActivity hideAll() {
        VaultActivity vault = openVault();
        GalleryVideosActivity gallery = openGalleryAlbum(vault);
        // Taps every video in the album dialog to select it; the hide button then shows the count
        // in brackets.
        for (int i = 0; i < gallery.albumDialogBinding.rvAlbumImages.getAdapter().getItemCount(); i++)
            click(row(gallery.albumDialogBinding.rvAlbumImages, i));
        assertEquals("Hide (2)", gallery.albumDialogBinding.btnHide.getText().toString());
        click(gallery.albumDialogBinding.btnHide);
        confirm();
        click(gallery.galleryBinding.toolbarLayout.ivBack);
        assertTrue(gallery.isFinishing());
        return vault;
    }

    private HiddenVideosActivity openAlbum(VaultActivity vault) {
        click(row(videos(vault).findViewById(R.id.video_list), 0));
        return (HiddenVideosActivity) Screens.follow(vault);
    }

    private String name(PlayHiddenVideoActivity player) {
        // The player's header title, which play checks is the hidden file's name.
        return player.binding.toolbarLayout.tvHeaderTitle.getText().toString();
    }

    /** Plays the first video of the album; the player shows its name and plays its hidden file. */
    private PlayHiddenVideoActivity play(HiddenVideosActivity hidden) {
        click(row(hidden.binding.rvAlbumImages, 0));
        PlayHiddenVideoActivity player = (PlayHiddenVideoActivity) Screens.follow(hidden);
        // The video view must be playing the hiddenDir file named by the title, so the title and
        // the played file agree.
        assertEquals(Uri.fromFile(new File(hiddenDir, name(player))).toString(),
                shadowOf(player.binding.hiddenVideo).getVideoURIString());
        return player;
    }

    private void selectFirst(HiddenVideosActivity hidden) {
        // Edit mode makes the next row tap select the row instead of playing it.
        click(hidden.binding.ivEditMode);
        click(row(hidden.binding.rvAlbumImages, 0));
    }

    private void assertNoAlbum(VaultActivity vault, HiddenVideosActivity hidden) {
        assertTrue(hidden.isFinishing());
        assertTrue(AppPreferences.getHiddenVideoAlbums(app).isEmpty());
        assertEquals(View.VISIBLE, videos(vault).findViewById(R.id.no_items_layout).getVisibility());
    }

    @Test
    public void hidingTwoVideosMovesThemIntoTheAppAndListsTheAlbum() throws IOException {
        // Three files are written, yet after every row is tapped the button reads Hide (2). The
        // .avi is not in the album while the upper-case .MKV is, and only the two listed files
        // move.
        File a = video("a.mp4"), b = video("b.MKV"), other = video("c.avi");
        VaultActivity vault = hideAll();
        String[] names = hiddenDir.list();
        Arrays.sort(names);
        assertEquals(Arrays.asList("a.mp4", "b.MKV"), Arrays.asList(names));
        assertFalse(a.exists() || b.exists());
        assertTrue(other.exists());
        // The videos tab lists the Movies album with a count of 2.
        assertEquals(Arrays.asList("Movies", "2"), Screens.texts(videos(vault).findViewById(R.id.video_list)));
    }

    @Test
    public void hidingTheSecondVideoRemovesTheSecondRowOfTheGrid() throws IOException {
        video("a.mp4");
        video("b.mp4");
        GalleryVideosActivity gallery = openGalleryAlbum(openVault());
        // The observer is attached before row 1 is selected. The hide must report one removal
        // starting at row 1.
        List<Integer> removed = removedRows(gallery.videoAdapter);
        click(row(gallery.albumDialogBinding.rvAlbumImages, 1));
        click(gallery.albumDialogBinding.btnHide);
        confirm();
        assertEquals(Arrays.asList(1), removed);
    }

    @Test
    public void deletingOneInThePlayerAndUnhidingTheOtherLeavesNoAlbum() throws IOException {
        File a = video("a.mp4"), b = video("b.mp4");
        VaultActivity vault = hideAll();
        HiddenVideosActivity hidden = openAlbum(vault);
        PlayHiddenVideoActivity player = play(hidden);
        // The player can open either video, so its title decides which file must vanish and which
        // one is left.
        String gone = name(player);
        click(player.binding.deleteButton);
        confirm();
        assertTrue(player.isFinishing());
        // Deleting from the player removes the video from the hidden folder without putting it
        // back in Movies. The album shrinks to 1, both in the list and in stored preferences.
        assertFalse(new File(hiddenDir, gone).exists() || new File(movies, gone).exists());
        assertEquals(1, hidden.binding.rvAlbumImages.getAdapter().getItemCount());
        assertEquals(1, AppPreferences.getHiddenVideoAlbums(app).get(0).getItemCount());

        File left = gone.equals("a.mp4") ? b : a;
        selectFirst(hidden);
        // On the album screen btnHide unhides: the remaining file returns to Movies and leaves
        // hiddenDir, which empties the album.
        click(hidden.binding.btnHide);
        confirm();
        assertTrue(left.exists());
        assertFalse(new File(hiddenDir, left.getName()).exists());
        assertNoAlbum(vault, hidden);
    }

    @Test
    public void unhidingOneInThePlayerAndDeletingTheOtherLeavesNoAlbum() throws IOException {
        video("a.mp4");
        video("b.mp4");
        VaultActivity vault = hideAll();
        HiddenVideosActivity hidden = openAlbum(vault);
        PlayHiddenVideoActivity player = play(hidden);
        String back = name(player);
        click(player.binding.unhideButton);
        confirm();
        assertTrue(player.isFinishing());
        assertTrue(new File(movies, back).exists());
        assertFalse(new File(hiddenDir, back).exists());
        // Unhiding broadcasts a media-scan request whose data is the URI of the hiddenDir path the
        // file was moved out of.
        Intent scan = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().get();
        assertEquals(Uri.fromFile(new File(hiddenDir, back)), scan.getData());
        assertEquals(1, hidden.binding.rvAlbumImages.getAdapter().getItemCount());

        selectFirst(hidden);
        // Deleting the last video empties hiddenDir; assertNoAlbum then checks that the album
        // screen finishes and the tab shows its empty layout.
        click(hidden.binding.btnDelete);
        confirm();
        assertEquals(0, hiddenDir.list().length);
        assertNoAlbum(vault, hidden);
    }

    @Test
    public void unhidingInThePlayerWhereTheFolderCannotBeMadeKeepsTheVideoListed() throws IOException {
        video("a.mp4");
        video("b.mp4");
        VaultActivity vault = hideAll();
        PlayHiddenVideoActivity player = play(openAlbum(vault));
        // Movies is empty once both videos are hidden, so it can be deleted and replaced by a
        // plain file. The folder then cannot be made, and the unhide must fail without losing the
        // video.
        assertTrue(movies.delete() && movies.createNewFile());
        click(player.binding.unhideButton);
        confirm();
        // The player stays open, the hidden file remains, and the stored album still counts 2.
        assertFalse(player.isFinishing());
        assertTrue(new File(hiddenDir, name(player)).exists());
        assertEquals(2, AppPreferences.getHiddenVideoAlbums(app).get(0).getItemCount());
    }

    @Test
    public void leavingTheGalleryWhileItScansIsNoCrash() throws Exception {
        video("a.mp4");
        VaultPhotosTest.leaveWhileTheScanRuns(GalleryVideosActivity.class);
    }

    @Test
    public void refusesWithoutStoragePermissionOrSelection() throws IOException {
        video("a.mp4");
        VaultActivity vault = openVault();
        click(videos(vault).findViewById(R.id.card_view));
        // Without permission the tap starts only an intent with no explicit component, not the
        // gallery. getNextStartedActivity must return an intent here, or this line throws.
        assertNull(shadowOf(vault).getNextStartedActivity().getComponent());
        assertEquals(1, shadowOf(vault).getLastRequestedPermission().requestCode);
        // Granted results, delivered by hand, open the gallery.
        vault.onRequestPermissionsResult(1, storage, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        GalleryVideosActivity gallery = (GalleryVideosActivity) Screens.follow(vault);
        click(row(gallery.galleryBinding.rvAlbum, 0));
        Object album = ShadowDialog.getLatestDialog();
        click(gallery.albumDialogBinding.btnHide);
        assertEquals(album, ShadowDialog.getLatestDialog());
        assertEquals("Please select video(s)!", ShadowToast.getTextOfLatestToast());

        // A hidden entry built by hand: its uri points into hiddenDir, and setDateAdded is given
        // the public Movies path. It is passed as Gson JSON under HiddenAlbumVideos.
        MediaEntry entry = new MediaEntry();
        entry.setUri(new File(hiddenDir, "a.mp4").getPath());
        entry.setDateAdded(movies.getPath());
        HiddenVideosActivity hidden = (HiddenVideosActivity) Screens.start(new Intent(app, HiddenVideosActivity.class)
                .putExtra("AlbumName", "Movies").putExtra("HiddenAlbumVideos", new Gson().toJson(Arrays.asList(entry))));
        // Storage is not yet granted on the application, so hide asks for it with request code 1.
        // After granting, hide and delete with nothing selected each add one toast and open no
        // dialog.
        click(hidden.binding.btnHide);
        assertEquals(1, shadowOf(hidden).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(storage);
        int toasts = ShadowToast.shownToastCount();
        click(hidden.binding.btnHide);
        click(hidden.binding.btnDelete);
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertEquals(album, ShadowDialog.getLatestDialog());
    }
}
