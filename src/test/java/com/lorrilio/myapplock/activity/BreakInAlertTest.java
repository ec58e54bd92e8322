/*
 * Drives the lock screens and the break-in list in Robolectric, with a back camera at index 0, a
 * front camera at index 1 and an installed package labelled Mail. The tests check that a photo is
 * taken only on the configured wrong attempt and that the list shows it. They also cover deleting
 * photos from the pager and by selection, the permission request behind the switch, and the 1 to 5
 * limit on the count. Each photo is taken only after cameraFree makes the front camera report
 * itself available and idles the main looper.
 */
package com.lorrilio.myapplock.activity;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.andrognito.patternlockview.PatternLockView;
import com.app.locker.applock.lite.fingerprint.pro.R;
import com.lorrilio.myapplock.Screens;
import com.lorrilio.myapplock.model.FileItem;
import com.lorrilio.myapplock.utils.AppPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BreakInAlertTest {
    /**
     * The package the lock screen guards in the pattern test; setUp installs it so the list row
     * can show its label.
     */
    private static final String MAIL = "com.example.mail";
    /**
     * This order is checked against the activity's request with assertArrayEquals, and it is also
     * the order of the result arrays passed back in the switch test.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Records whether camera "1" was added, so that a later cameraFree removes it before adding it
     * again.
     */
    private boolean cameraAdded;

    @Before
    public void setUp() {
        // The back camera at index 0 comes first, so the front camera must be found by searching;
        // the first test then expects id 1 to be opened.
        Camera.CameraInfo back = new Camera.CameraInfo(), front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        PackageInfo mail = new PackageInfo();
        mail.packageName = MAIL;
        mail.applicationInfo = new ApplicationInfo();
        mail.applicationInfo.packageName = MAIL;
        mail.applicationInfo.nonLocalizedLabel = "Mail";
        shadowOf(app.getPackageManager()).installPackage(mail);
    }

    /**
     * Grants the permissions and saves settings: alerts on, photo on the 2nd wrong code, a set
     * code of the given type, and stored codes that the test input does not match.
     */
    private void arm(String lockType) {
        shadowOf(app).grantPermissions(PERMISSIONS);
        // commit writes synchronously, so the screen started next already reads these values.
        app.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit().putBoolean("BAlert", true)
                .putInt("BAlertCount", 2).putBoolean("is_password_set", true).putString("lock_type", lockType)
                .putString("pattern", "0124").putString("password", "1234").commit();
    }

    // The front camera (id 1) reports itself free, as the camera service does once nothing holds it.
    private void cameraFree() {
        org.robolectric.shadows.ShadowCameraManager cameras = shadowOf(app.getSystemService(CameraManager.class));
        if (cameraAdded) cameras.removeCamera("1");
        cameras.addCamera("1", ShadowCameraCharacteristics.newCameraCharacteristics());
        cameraAdded = true;
        // Runs the availability callback and the capture queued on the main looper before the test
        // asserts anything.
        Screens.idle();
    }

    /**
     * Touches dots of a 3x3 grid numbered row by row from 0. Dot 5 sits in column 2 and row 1, so
     * x = 2.5 * width / 3 and y = 1.5 * height / 3. Every event uses one timestamp: DOWN on the
     * first dot, MOVE on the rest, then UP on the last.
     */
    private void draw(PatternLockView view, int... dots) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            float x = (dots[i] % 3 + .5f) * view.getWidth() / 3, y = (dots[i] / 3 + .5f) * view.getHeight() / 3;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == dots.length - 1) view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        }
        Screens.idle();
    }

    /**
     * Clicks the key whose text is each digit; a missing key makes find return null and the test
     * fail.
     */
    private void type(View view, String pin) {
        for (char c : pin.toCharArray()) find(view, String.valueOf(c)).performClick();
    }

    /**
     * Depth-first search that checks a view before its children and returns the first match in
     * child order.
     */
    private View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Idles the looper so the list has loaded before callers read it.
     */
    private BreakInAlertActivity openList() {
        BreakInAlertActivity list = (BreakInAlertActivity) Screens.start(new Intent(app, BreakInAlertActivity.class));
        Screens.idle();
        return list;
    }

    /**
     * Idles first so the adapter has laid out rows; the result is null when there are no rows.
     */
    private View row(RecyclerView list) {
        Screens.idle();
        return list.getChildAt(0);
    }

    /**
     * Presses the confirm button of the most recently shown dialog.
     */
    private void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.cv_yes).performClick();
        Screens.idle();
    }

    @Test
    public void twoWrongPatternsTakeOneFrontPhotoThatTheListShows() {
        arm("Pattern");
        LockScreenActivity lock = (LockScreenActivity) Screens.start(new Intent(app, LockScreenActivity.class).putExtra("currentApp", MAIL));
        draw(lock.binding.patternLockView, 3, 4, 5, 8);
        cameraFree();
        assertTrue(AppPreferences.getBreakAlerts(app).isEmpty());
        draw(lock.binding.patternLockView, 3, 4, 5, 8);
        cameraFree();
        List<FileItem> alerts = AppPreferences.getBreakAlerts(app);
        assertEquals(1, alerts.size());
        assertEquals(MAIL, alerts.get(0).getName());
        assertTrue(alerts.get(0).getPath().endsWith(".jpg") && new File(alerts.get(0).getPath()).isFile());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        BreakInAlertActivity list = openList();
        assertEquals(1, list.binding.rvBreakAlerts.getAdapter().getItemCount());
        assertTrue(Screens.texts(list.binding.rvBreakAlerts).contains("Mail"));
        assertFalse(list.binding.layoutNoItems.isShown());
    }

    @Test
    public void launchPinCheckFiresOnlyOnTheNthWrongCode() {
        arm("PinCode");
        PincodeLockSetActivity verify = (PincodeLockSetActivity) Screens.launch();
        for (int wrong = 1; wrong <= 3; wrong++) {
            type(verify.binding.passCodeView, "9999");
            cameraFree();
            assertEquals(wrong == 1 ? 0 : 1, AppPreferences.getBreakAlerts(app).size());
        }
        assertEquals(app.getPackageName(), AppPreferences.getBreakAlerts(app).get(0).getName());
    }

    @Test
    public void photosAreDeletedFromThePagerAndBySelection() throws Exception {
        for (int i = 0; i < 2; i++) {
            File photo = new File(app.getFilesDir(), i + ".jpg");
            assertTrue(photo.createNewFile());
            AppPreferences.addBreakAlert(app, new FileItem(MAIL, photo.getPath(), 1000L * i));
        }
        BreakInAlertActivity list = openList();
        RecyclerView rows = list.binding.rvBreakAlerts;
        row(rows).performClick();
        RecyclerView pager = ShadowDialog.getLatestDialog().findViewById(R.id.rvBAlert);
        row(pager).findViewById(R.id.iv_delete).performClick();
        confirm();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(1, AppPreferences.getBreakAlerts(app).size());
        row(rows).performLongClick();
        assertTrue(list.binding.ivDelete.isShown());
        list.binding.ivDelete.performClick();
        confirm();
        assertEquals(0, rows.getAdapter().getItemCount());
        assertTrue(AppPreferences.getBreakAlerts(app).isEmpty());
        assertTrue(list.binding.layoutNoItems.isShown());
    }

    @Test
    public void switchAsksForCameraAndStorageAndCountStaysWithinOneToFive() {
        BreakInAlertActivity screen = openList();
        screen.binding.switchAlert.performClick();
        assertFalse(screen.binding.switchAlert.isChecked() || AppPreferences.isBAlert(app));
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // The camera, the last permission, is denied here.
        screen.onRequestPermissionsResult(request.requestCode, PERMISSIONS, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_DENIED});
        assertFalse(AppPreferences.isBAlert(app));
        // The permissions are granted in the app as well, to match the all-granted result passed
        // next.
        shadowOf(app).grantPermissions(PERMISSIONS);
        screen.onRequestPermissionsResult(request.requestCode, PERMISSIONS, new int[]{PERMISSION_GRANTED, PERMISSION_GRANTED, PERMISSION_GRANTED});
        assertTrue(screen.binding.switchAlert.isChecked() && AppPreferences.isBAlert(app));
        screen.binding.switchAlert.performClick();
        assertFalse(AppPreferences.isBAlert(app));

        // The shown default is 3. Four minus clicks go 3, 2, 1, 1, 1, and six plus clicks go 1, 2,
        // 3, 4, 5, 5, so the count stays between 1 and 5.
        assertEquals("3", screen.binding.tvTakePhotoCount.getText().toString());
        for (int i = 0; i < 4; i++) screen.binding.ivMinus.performClick();
        assertEquals(1, AppPreferences.getBAlertCount(app));
        assertEquals("1", screen.binding.tvTakePhotoCount.getText().toString());
        for (int i = 0; i < 6; i++) screen.binding.ivPlus.performClick();
        assertEquals(5, AppPreferences.getBAlertCount(app));
        assertEquals(app.getString(R.string.password_attempt) + " 5 times.", screen.binding.tvAttempt.getText().toString());
    }
}
