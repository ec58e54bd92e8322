/*
 * Tests the photo vault: moving camera photos from the gallery into the app's files folder,
 * listing the hidden album, unhiding and deleting from it, and refusing work without storage
 * permission or a selection. Each photo is a real file in external storage plus a row in the Media
 * provider registered under the MediaStore authority. AsyncTasks run inline and the Scanner shadow
 * reports every scan complete at once, so each tap's effect can be checked right after the click
 * helpers call Screens.idle. The static helpers row, click, confirm, removedRows and
 * leaveWhileTheScanRuns are shared with the video tests.
 */
package com.lorrilio.myapplock.activity;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.Screens;
import com.lorrilio.myapplock.model.MediaEntry;
import com.lorrilio.myapplock.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = VaultPhotosTest.Scanner.class)
public class VaultPhotosTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The public camera folder where photos are written before hiding; unhiding must put them back
     * here.
     */
    private final File camera = new File(Environment.getExternalStorageDirectory(), "Camera");
    private final String[] storage = {WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE};

    /** The system scanner: reports each path back as scanned. */
    @Implements(MediaScannerConnection.class)
    public static class Scanner {
        @Implementation
        protected static void scanFile(Context c, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener l) {
            // Calls the listener synchronously for each path, with a null URI, so code waiting on
            // the scan continues within the same call.
            for (String p : paths) l.onScanCompleted(p, null);
        }
    }

    /** MediaStore's images table: rows inserted, then queried by projection. */
    public static class Media extends ContentProvider {
        /**
         * Every inserted row, in order. The id appended to the returned URI is the row's one-based
         * position in this list.
         */
        final List<ContentValues> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues v) { rows.add(v); return ContentUris.withAppendedId(uri, rows.size()); }
        /**
         * The URI, selection, arguments and sort order are ignored, so each query returns every
         * inserted row. Each requested column is read from the row's values, and is null where the
         * row lacks it. The projection must be non-null, because its length sizes each row.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            for (ContentValues v : rows) {
                Object[] row = new Object[p.length];
                for (int i = 0; i < p.length; i++) row[i] = v.get(p[i]);
                c.addRow(row);
            }
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // AsyncTask work runs inline on the calling thread, so background loading finishes before
        // the click that started it returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Each test registers a new Media instance, so the table starts empty and MediaStore URIs
        // resolve to it.
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
    }

    /**
     * The file's own name is written as its contents, so each photo is non-empty and distinct. The
     * photo is then registered as an image row in the "Camera" bucket with its absolute path.
     */
    private File photo(String name) throws IOException {
        camera.mkdirs();
        File f = new File(camera, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(name.getBytes());
        }
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DATA, f.getAbsolutePath());
        v.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, "Camera");
        app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        return f;
    }

    /**
     * Screens.idle runs before the read so queued updates are applied. The index is a child index,
     * which matches the adapter position only while the list is unscrolled.
     */
    static View row(ViewGroup list, int i) {
        Screens.idle();
        return list.getChildAt(i);
    }

    static void click(View v) {
        v.performClick();
        Screens.idle();
    }

    /**
     * Confirms the most recent dialog by clicking its cv_yes button.
     */
    static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cv_yes));
    }

    private View images(VaultActivity vault) {
        Screens.idle();
        // The images tab is read as the pager adapter's cached fragment at index 0.
        return vault.pagerAdapter.getCachedFragment(0).getView();
    }

    /** The rows the adapter is told were removed, in order. */
    static List<Integer> removedRows(RecyclerView.Adapter<?> adapter) {
        // Register this before the action under test. The list fills as notifications arrive and
        // records only each removed range's start, not its length.
        List<Integer> removed = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) {
                removed.add(start);
            }
        });
        return removed;
    }

    /** Opens the screen, lets its album scan run, and leaves it; the screen is collected before the scan reports. */
    static void leaveWhileTheScanRuns(Class<? extends Activity> screen) throws InterruptedException {
        List<Runnable> scans = new ArrayList<>();
        // AsyncTask work is queued here instead of run, so the scan can be started by hand once
        // the screen is set up.
        ShadowPausedAsyncTask.overrideExecutor(scans::add);
        ActivityController<? extends Activity> left = Robolectric.buildActivity(screen).setup();
        WeakReference<Activity> gone = new WeakReference<>(left.get());
        // The queued scans run while the screen is alive. The screen is then destroyed and its
        // last strong reference dropped.
        scans.forEach(Runnable::run);
        left.pause().stop().destroy();
        left = null;
        // Up to 50 collections, 20 ms apart, about one second in all, are tried. The screen must
        // be collected, so nothing started by the scan may still hold it.
        for (int i = 0; i < 50 && gone.get() != null; i++) {
            System.gc();
            Thread.sleep(20);
        }
        assertNull(gone.get());
        // Pending main-thread work then runs after the screen is gone, and it must not crash.
        Screens.idle();
    }

    /** Opens the gallery from the Vault and picks the Camera album. */
    private GalleryImagesActivity openGalleryAlbum(VaultActivity vault) {
        // Storage is granted before the tap, so the add card opens the gallery. The first album
        // row must read Camera with a count of 2, so callers must have created exactly two photos.
        shadowOf(app).grantPermissions(storage);
        click(images(vault).findViewById(R.id.card_add_items));
        GalleryImagesActivity gallery = (GalleryImagesActivity) Screens.follow(vault);
        assertEquals(Arrays.asList("Camera", "2"), Screens.texts(row(gallery.galleryBinding.rvAlbum, 0)));
        click(row(gallery.galleryBinding.rvAlbum, 0));
        return gallery;
    }

    /** Hides every photo of the gallery's Camera album. */
    private VaultActivity hideAll() {
        VaultActivity vault = (VaultActivity) Screens.start(new Intent(app, VaultActivity.class));
        GalleryImagesActivity gallery = openGalleryAlbum(vault);
        // Taps every image in the open album dialog to select it; the hide button then shows the
        // selected count in brackets.
        for (int i = 0; i < gallery.albumDialogBinding.rvAlbumImages.getAdapter().getItemCount(); i++)
            click(row(gallery.albumDialogBinding.rvAlbumImages, i));
        assertEquals("Hide (2)", gallery.albumDialogBinding.btnHide.getText().toString());
        click(gallery.albumDialogBinding.btnHide);
        confirm();
        // Back finishes the gallery and returns to the vault, whose lists the tests read next.
        click(gallery.galleryBinding.toolbarLayout.ivBack);
        assertTrue(gallery.isFinishing());
        return vault;
    }

    @Test
    public void hidingTwoPhotosMovesThemIntoTheAppAndListsTheAlbum() throws IOException {
        File a = photo("a.jpg"), b = photo("b.png");
        VaultActivity vault = hideAll();
        // Hidden copies sit in a folder named after the album under the app's files folder.
        // Directory listing order is not fixed, so the names are sorted first.
        String[] names = new File(app.getFilesDir(), "Camera").list();
        Arrays.sort(names);
        assertEquals(Arrays.asList("a.jpg", "b.png"), Arrays.asList(names));
        assertFalse(a.exists() || b.exists());
        // The images tab lists a single album with its name and count.
        assertEquals(Arrays.asList("Camera", "2"), Screens.texts(images(vault).findViewById(R.id.images_recycler)));
    }

    @Test
    public void hidingTheSecondPhotoRemovesTheSecondRowOfTheGrid() throws IOException {
        photo("a.jpg");
        photo("b.png");
        GalleryImagesActivity gallery = openGalleryAlbum((VaultActivity) Screens.start(new Intent(app, VaultActivity.class)));
        // The observer is attached before the selection, so only the hide's removals are recorded.
        // Hiding row 1 must be reported as one removal starting at 1.
        List<Integer> removed = removedRows(gallery.imageAdapter);
        click(row(gallery.albumDialogBinding.rvAlbumImages, 1));
        click(gallery.albumDialogBinding.btnHide);
        confirm();
        assertEquals(Arrays.asList(1), removed);
    }

    @Test
    public void unhidingOnePhotoAndDeletingTheOtherLeavesNoAlbum() throws IOException {
        photo("a.jpg");
        photo("b.png");
        VaultActivity vault = hideAll();
        click(row(images(vault).findViewById(R.id.images_recycler), 0));
        HiddenImagesActivity hidden = (HiddenImagesActivity) Screens.follow(vault);
        // The first hidden image's file name is read before anything changes; it names the photo
        // that gets unhidden.
        String first = new File(hidden.images.get(0).getUri()).getName();
        click(hidden.binding.ivEditMode);
        // In edit mode a tap selects a row instead of opening it. On this screen btnHide moves the
        // selection back to the camera folder.
        click(row(hidden.binding.rvAlbumImages, 0));
        click(hidden.binding.btnHide);
        confirm();
        // Only the unhidden photo is back in the camera folder, and the stored album's count drops
        // to 1.
        assertEquals(Arrays.asList(first), Arrays.asList(camera.list()));
        assertEquals(1, AppPreferences.getHiddenAlbums(app).get(0).getItemCount());

        click(hidden.binding.ivEditMode);
        click(row(hidden.binding.rvAlbumImages, 0));
        // The delete icon in the preview dialog's first row removes the last hidden photo for
        // good. The camera folder is unchanged, the hidden folder is empty, the album screen
        // finishes, no album is stored and the vault shows its empty layout.
        click(row(hidden.dialogBinding.rvPreview, 0).findViewById(R.id.delete_icon));
        confirm();
        assertEquals(Arrays.asList(first), Arrays.asList(camera.list()));
        assertEquals(0, new File(app.getFilesDir(), "Camera").list().length);
        assertTrue(hidden.isFinishing());
        assertTrue(AppPreferences.getHiddenAlbums(app).isEmpty());
        assertEquals(View.VISIBLE, images(vault).findViewById(R.id.empty_layout).getVisibility());
    }

    @Test
    public void leavingTheGalleryWhileItScansIsNoCrash() throws Exception {
        photo("a.jpg");
        leaveWhileTheScanRuns(GalleryImagesActivity.class);
    }

    @Test
    public void refusesWithoutStoragePermissionOrSelection() throws IOException {
        photo("a.jpg");
        VaultActivity vault = (VaultActivity) Screens.start(new Intent(app, VaultActivity.class));
        click(images(vault).findViewById(R.id.card_add_items));
        // With no permission granted, the tap asks for storage with request code 1.
        assertEquals(1, shadowOf(vault).getLastRequestedPermission().requestCode);
        // Drains the next started activity, so the following check sees only what the permission
        // answers start.
        shadowOf(vault).getNextStartedActivity();
        // These answers are delivered by hand without granting on the application. One denied
        // permission starts nothing; both granted opens the gallery.
        vault.onRequestPermissionsResult(1, storage, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED});
        assertNull(shadowOf(vault).getNextStartedActivity());
        vault.onRequestPermissionsResult(1, storage, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED});
        GalleryImagesActivity gallery = (GalleryImagesActivity) Screens.follow(vault);
        click(row(gallery.galleryBinding.rvAlbum, 0));
        Object album = ShadowDialog.getLatestDialog();
        // Hide with nothing selected leaves the same album dialog as the latest one and shows a
        // toast.
        click(gallery.albumDialogBinding.btnHide);
        assertEquals(album, ShadowDialog.getLatestDialog());
        assertEquals("Please select image(s)!", ShadowToast.getTextOfLatestToast());

        // A hidden entry built by hand: its uri points into the app's Camera folder, and
        // setDateAdded is given the public camera path. The list is passed as Gson JSON under
        // HiddenAlbumImages.
        MediaEntry entry = new MediaEntry();
        entry.setUri(new File(app.getFilesDir(), "Camera/a.jpg").getPath());
        entry.setDateAdded(camera.getPath());
        HiddenImagesActivity hidden = (HiddenImagesActivity) Screens.start(new Intent(app, HiddenImagesActivity.class).putExtra("AlbumName", "Camera")
                .putExtra("HiddenAlbumImages", new com.google.gson.Gson().toJson(Arrays.asList(entry))));
        // Storage still has not been granted on the application, so hide asks for it with request
        // code 1.
        click(hidden.binding.btnHide);
        assertEquals(1, shadowOf(hidden).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(storage);
        // Once permission is granted but nothing is selected, hide and delete each add one toast
        // and open no dialog; the latest dialog is still the album one.
        int toasts = ShadowToast.shownToastCount();
        click(hidden.binding.btnHide);
        click(hidden.binding.btnDelete);
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertEquals(album, ShadowDialog.getLatestDialog());
    }
}
