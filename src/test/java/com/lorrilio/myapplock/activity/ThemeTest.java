/*
 * Tests the theme screen: choosing a gradient or a photo as the lock-screen background, then
 * checking that the choice is stored in AppPreferences, marked in the list and drawn by a newly
 * started lock screen. A photo pick runs through these steps: plus tap, permissions, chooser, a
 * gallery result delivered by pickFromGallery, then the crop screen. The crop screen is run for
 * real with the intent the theme screen started, and its result is handed back. Files is a content
 * provider whose rows carry a display name but no file-path column, used to check that such a pick
 * still reaches cropping.
 */
package com.lorrilio.myapplock.activity;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.Screens;
import com.lorrilio.myapplock.databinding.ThemeItemBinding;
import com.lorrilio.myapplock.databinding.ThemeOptionBinding;
import com.lorrilio.myapplock.utils.AppPreferences;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class ThemeTest {
    /** A provider that, like many file providers, answers with a name but no DATA column. */
    public static class Files extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every query, whatever its projection, returns one row holding only the display name
         * "beach.jpg". getType reports JPEG, so the pick is treated as an image.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            c.addRow(new Object[]{"beach.jpg"});
            return c;
        }
        @Override public String getType(Uri uri) { return "image/jpeg"; }
        /**
         * Writes do nothing: insert returns null, and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Opens the theme screen from the dashboard's theme card, then drops what it started while
     * opening. Later reads of started activities then see only what a test's own taps caused.
     */
    private ThemeActivity openThemes() {
        DashboardActivity dashboard = (DashboardActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class));
        dashboard.binding.themeCard.performClick();
        ThemeActivity themes = (ThemeActivity) Screens.follow(dashboard);
        shadowOf(themes).clearNextStartedActivities();
        return themes;
    }

    /**
     * Each list row keeps its view binding in the item view's tag. The position must be laid out,
     * or findViewHolderForAdapterPosition returns null.
     */
    private ThemeItemBinding gradient(ThemeActivity themes, int position) {
        return (ThemeItemBinding) themes.binding.rcvThemeList.findViewHolderForAdapterPosition(position).itemView.getTag();
    }

    private ThemeOptionBinding photoCell(ThemeActivity themes) {
        // The list is scrolled down first so that adapter position 10, the photo cell, has a
        // laid-out view holder.
        themes.binding.rcvThemeList.scrollBy(0, 1000);
        return (ThemeOptionBinding) themes.binding.rcvThemeList.findViewHolderForAdapterPosition(10).itemView.getTag();
    }

    private View lockScreenBackground() {
        // Starts a new lock screen on each call, so its background reflects whatever is stored at
        // that moment.
        return ((LockScreenActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), LockScreenActivity.class))).binding.rootLayout;
    }

    /**
     * The theme screen must already have started its chooser for a result. This inserts an image
     * entry with the given name and MIME type and registers content as the bytes behind its URI.
     * It then answers the chooser with RESULT_OK and that URI.
     */
    private void pickFromGallery(ThemeActivity themes, String name, String type, byte[] content) {
        ContentValues image = new ContentValues();
        image.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        image.put(MediaStore.Images.Media.MIME_TYPE, type);
        Uri uri = themes.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
        shadowOf(themes.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(content));
        ShadowActivity shadow = shadowOf(themes);
        Intent chooser = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        shadow.receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void theThirdGradientBecomesTheLockScreenBackground() {
        ThemeActivity themes = openThemes();
        // Position 2 is the third gradient, and the stored resource is ab_gradient_3: positions
        // count from 0, while the resource names count from 1.
        gradient(themes, 2).imageThumb.performClick();
        // Screens.idle runs first so the list has rebound before the check marks are read.
        Screens.idle();
        assertTrue(AppPreferences.isThemeBackground(themes));
        assertEquals(R.drawable.ab_gradient_3, AppPreferences.getThemeBackground(themes));
        assertEquals(R.drawable.ic_checked, shadowOf(gradient(themes, 2).imageStatus.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_un_checked, shadowOf(gradient(themes, 0).imageStatus.getDrawable()).getCreatedFromResId());
        // The new lock screen draws the chosen gradient as a GradientDrawable with this solid
        // colour.
        assertEquals(0xFFC2185B, ((GradientDrawable) lockScreenBackground().getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void aPickedJpegIsCroppedSavedAsThemePhotoAndShown() throws Exception {
        ThemeActivity themes = openThemes();
        photoCell(themes).ivPlus.performClick();
        // The plus tap asks for permissions. They are granted on the application, and the answer
        // is then delivered by hand with request code 123 and three grants.
        String[] asked = shadowOf(themes).getLastRequestedPermission().requestedPermissions;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        themes.onRequestPermissionsResult(123, asked, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED});

        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A real 90 by 160 JPEG is encoded with the JVM's ImageIO, so the crop screen has an image
        // it can decode.
        ImageIO.write(new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        pickFromGallery(themes, "beach.jpg", "image/jpeg", jpeg.toByteArray());

        ShadowActivity.IntentForResult crop = shadowOf(themes).getNextStartedActivityForResult();
        // The crop screen runs with the exact intent the theme screen started and must finish with
        // RESULT_OK. Its result intent is then returned to the theme screen.
        Activity cropScreen = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropScreen).getResultCode());
        shadowOf(themes).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropScreen).getResultIntent());

        // The cropped image is saved as ThemePhoto in the app's files folder and its path is
        // stored. The gradient flag is cleared, so the photo is the background in use.
        File photo = new File(themes.getFilesDir(), "ThemePhoto");
        assertTrue(photo.length() > 0);
        assertEquals(photo.getAbsolutePath(), AppPreferences.getThemePhoto(themes));
        assertFalse(AppPreferences.isThemeBackground(themes));
        Screens.idle();
        // After idling, the rescrolled photo cell shows the checked mark, and a new lock screen
        // draws the photo as a bitmap.
        assertEquals(R.drawable.ic_checked, shadowOf(photoCell(themes).ivThemeStatus.getDrawable()).getCreatedFromResId());
        assertTrue(lockScreenBackground().getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void aGifIsRefused() {
        // Permissions are granted up front, so the plus tap goes straight to the chooser.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ThemeActivity themes = openThemes();
        photoCell(themes).ivPlus.performClick();
        // Only the "GIF89a" header bytes are supplied, under an image/gif type. The pick must be
        // refused with a toast, no crop may start, and no photo may be stored.
        pickFromGallery(themes, "cat.gif", "image/gif", "GIF89a".getBytes());
        assertEquals("GIF Images are not allowed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(themes).getNextStartedActivityForResult());
        assertNull(AppPreferences.getThemePhoto(themes));
    }

    @Test
    public void anImageFromAProviderWithoutAPathColumnIsStillCropped() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Files is registered under this authority, so the URI picked below resolves to a row with
        // a name but no path column. The pick must still lead to the crop screen.
        Robolectric.setupContentProvider(Files.class, "com.example.files");
        ThemeActivity themes = openThemes();
        photoCell(themes).ivPlus.performClick();
        Intent chooser = shadowOf(themes).getNextStartedActivityForResult().intent;
        shadowOf(themes).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.example.files/beach.jpg")));
        assertEquals(UCropActivity.class.getName(), shadowOf(themes).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }
}
