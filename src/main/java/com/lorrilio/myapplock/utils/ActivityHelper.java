package com.lorrilio.myapplock.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.view.WindowManager;
import android.widget.Toast;

import com.lorrilio.myapplock.model.AppInfo;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Static helpers shared by the screens: window setup, toasts, the launchable-app list and the
 * Base64 PNG form in which app icons are stored.
 */
public final class ActivityHelper {

    /**
     * Call before setContentView: hides the status bar so the theme background fills the screen.
     */
    public static void prepareActivity(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * One entry per package with a launcher activity, this app excluded, sorted by label.
     */
    public static List<AppInfo> getInstalledApps(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<AppInfo> apps = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
            String appId = info.activityInfo.packageName;
            // A package with several launcher activities is listed once, because seen.add returns
            // false for a repeat.
            if (appId.equals(context.getPackageName()) || !seen.add(appId)) continue;
            AppInfo app = new AppInfo();
            app.setAppId(appId);
            app.setLabel(info.activityInfo.applicationInfo.loadLabel(pm).toString());
            app.setIcon(info.activityInfo.applicationInfo.loadIcon(pm));
            apps.add(app);
        }
        // Sorting ignores case, so "apple" and "Banana" sort as a reader expects.
        Collections.sort(apps, (a, b) -> a.getLabel().compareToIgnoreCase(b.getLabel()));
        return apps;
    }

    /**
     * Falls back to the package name when the package is not installed.
     */
    public static String getAppLabel(String packageName, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    /**
     * The icon as a Base64 PNG string; null for a null icon.
     */
    public static String encodeIcon(Drawable icon) {
        if (icon == null) return null;
        Bitmap bitmap;
        if (icon instanceof BitmapDrawable) {
            // A BitmapDrawable's own bitmap is used at its full size, whatever bounds the drawable
            // has.
            bitmap = ((BitmapDrawable) icon).getBitmap();
        } else {
            // Drawables such as solid colors report -1 for intrinsic size. Each side is therefore
            // at least 1 pixel, since createBitmap rejects zero or negative sizes.
            bitmap = Bitmap.createBitmap(Math.max(1, icon.getIntrinsicWidth()), Math.max(1, icon.getIntrinsicHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            icon.draw(canvas);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        // Base64.DEFAULT inserts line breaks, and toBitmap decodes with the same flag.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /**
     * The inverse of encodeIcon; null for a null string.
     */
    public static Bitmap toBitmap(String icon) {
        if (icon == null) return null;
        byte[] bytes = Base64.decode(icon, Base64.DEFAULT);
        // Returns null when the bytes do not decode as an image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
