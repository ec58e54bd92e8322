/*
 * Lets the user pick a theme from a three-column grid of gradient drawables or supply their own
 * photo, and shows banner and interstitial ads. The photo path runs pickImage, then a chooser of
 * camera and gallery apps, then onActivityResult, then startCrop, which crops to the screen's
 * aspect ratio into a private file; the crop result is then scaled to screen size, rotated,
 * rewritten and stored in AppPreferences. Ads load only after Firebase Remote Config fetches
 * successfully, and "ad_network_al" picks the ad network for both banner and interstitial.
 */
package com.lorrilio.myapplock.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.locker.applock.lite.fingerprint.pro.R;
import com.crashlytics.android.Crashlytics;
import com.lorrilio.myapplock.adapter.ThemeAdapter;
import com.lorrilio.myapplock.databinding.ThemeListBinding;
import com.lorrilio.myapplock.utils.AppPreferences;
import com.lorrilio.myapplock.utils.ImageRotator;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ThemeActivity extends AppCompatActivity {

    ThemeListBinding binding;
    Activity activity;
    ThemeAdapter themeAdapter;

    FirebaseRemoteConfig remoteConfig;
    AdView bannerAd;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    InterstitialAd fbInterstitialAd;
    /**
     * Drawables handed to ThemeAdapter in this order; the crop result saves entry 10, the last of
     * the 11, as the theme background.
     */
    private int[] themeDrawables = {
            R.drawable.ab_gradient_1,
            R.drawable.ab_gradient_2,
            R.drawable.ab_gradient_3,
            R.drawable.ab_gradient_4,
            R.drawable.ab_gradient_5,
            R.drawable.ab_gradient_6,
            R.drawable.ab_gradient_7,
            R.drawable.ab_gradient_8,
            R.drawable.ab_gradient_9,
            R.drawable.ab_gradient_10,
            R.drawable.ab_gradient_10
    };
    /**
     * Compared in onRequestPermissionsResult; a result under any other code is ignored.
     */
    private int permissionRequestCode = 123;
    /**
     * Request code for the chooser; onActivityResult treats results under 100 as a picked or
     * captured image.
     */
    private final int imagePickRequestCode = 100;
    /**
     * Name of the crop output file in getFilesDir(); startCrop writes it and the crop branch of
     * onActivityResult reads and overwrites the same path, so both must use this field.
     */
    String tempFileName = "ThemePhoto";

    /**
     * Euclid's algorithm: gcd(1080, 1920) goes to gcd(1920, 1080), gcd(1080, 840), gcd(840, 240),
     * gcd(240, 120), gcd(120, 0) and returns 120; gcd(a, 0) returns a.
     */
    private int gcd(int a, int b) {
        if (b == 0)
            return a;
        return gcd(b, a % b);
    }

    /**
     * Builds one chooser: camera apps first, then GET_CONTENT pickers, or PICK pickers if no
     * GET_CONTENT app resolves. The last intent becomes the chooser's target and the rest go in
     * EXTRA_INITIAL_INTENTS; for example two camera apps and one gallery make the gallery the
     * target and the cameras extra entries. With no apps at all an empty Intent is wrapped.
     */
    private Intent createImageChooserIntent(Activity activity) {
        PackageManager packageManager = activity.getPackageManager();
        List<Intent> intentList = new ArrayList<>(getCameraIntents(activity, packageManager));
        List<Intent> pickOrGetCntIntentList = getPickerIntents(packageManager, Intent.ACTION_GET_CONTENT);
        if (pickOrGetCntIntentList.size() == 0) {
            pickOrGetCntIntentList = getPickerIntents(packageManager, Intent.ACTION_PICK);
        }
        intentList.addAll(pickOrGetCntIntentList);

        Intent chooserIntent;

        if (intentList.isEmpty()) {
            chooserIntent = new Intent();
        } else {
            chooserIntent = intentList.get(intentList.size() - 1);
            // The target is removed from the list so it is not offered a second time among the
            // initial intents.
            intentList.remove(intentList.size() - 1);
        }

        chooserIntent = Intent.createChooser(chooserIntent, "Choose source");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[0]));
        return chooserIntent;
    }

    /**
     * Rotates the whole bitmap by rotate degrees with filtering on; createBitmap sizes the result
     * to the rotated bounds, so 90 or 270 swaps width and height.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, int rotate) {

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix mtx = new Matrix();
        mtx.postRotate(rotate);
        return Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
    }

    /**
     * Points at one fixed file name in the external cache, so every capture overwrites the same
     * file; returns null when there is no external cache directory, and camera intents then get no
     * EXTRA_OUTPUT.
     */
    private Uri createTempImageUri(Context context) {

        File cachePath = context.getExternalCacheDir();
        if (cachePath == null) return null;
        return Uri.fromFile(new File(cachePath.getPath(), "StickerMaker.jpeg"));
    }

    /**
     * Picks the image location: the result's data URI for a gallery pick, or the temp camera file
     * when the action is ACTION_IMAGE_CAPTURE, the data URI is missing or data is null.
     */
    private Uri getImageUri(Context context, Intent data) {

        boolean isCamera = true;

        if (data != null && data.getData() != null) {
            String photoAction = data.getAction();
            isCamera = photoAction != null && photoAction.equals(MediaStore.ACTION_IMAGE_CAPTURE);
        }

        // When data is null isCamera stays true, so the || short-circuits before data.getData() is
        // reached.
        return isCamera || data.getData() == null ? createTempImageUri(context) : data.getData();
    }

    /**
     * Builds one explicit ACTION_IMAGE_CAPTURE intent per camera activity, each aimed at the same
     * temp output URI so the photo can be read back through createTempImageUri after the result.
     */
    private List<Intent> getCameraIntents(Context context, PackageManager packageManager) {

        List<Intent> allIntents = new ArrayList<>();
        Uri outputFileUri = createTempImageUri(context);
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            if (outputFileUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
            }
            allIntents.add(intent);
        }
        return allIntents;
    }

    @SuppressLint({"InlinedApi", "IntentReset"})
    private static List<Intent> getPickerIntents(PackageManager packageManager, String action) {

        List<Intent> pickIntents = new ArrayList<>();
        // GET_CONTENT is given only the MIME type, while PICK is aimed at the external images
        // collection.
        Intent picker = Objects.equals(action, Intent.ACTION_GET_CONTENT) ? new Intent(action) : new Intent(action, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        picker.setType("image/*");

        List<ResolveInfo> listPicker = packageManager.queryIntentActivities(picker, 0);
        // Copies picker once per resolving activity and pins each copy to that activity, so each
        // shows as its own chooser entry.
        for (ResolveInfo res : listPicker) {
            final Intent intent = new Intent(picker);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(res.activityInfo.packageName);
            pickIntents.add(intent);
        }

        // Drops the first entry whose class is com.android.documentsui.DocumentsActivity;
        // getComponent cannot be null here because setComponent was called on every entry above.
        Intent intentToRemove = null;
        for (Intent intent : pickIntents) {
            if (Objects.requireNonNull(intent.getComponent()).getClassName().equals("com.android.documentsui.DocumentsActivity")) {
                intentToRemove = intent;
                break;
            }
        }

        if (intentToRemove != null) pickIntents.remove(intentToRemove);

        return pickIntents;
    }


    /**
     * Height term of the screen's reduced ratio: a 1080 by 1920 screen has gcd 120, giving 16 here
     * and 9 from getAspectRatioX.
     */
    private int getAspectRatioY() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        return screenHeight / gcd(screenWidth, screenHeight);
    }

    /**
     * Opens the uCrop screen for uri with freestyle cropping off and the frame locked to the
     * screen's reduced aspect ratio, at compression quality 80, writing into tempFileName under
     * getFilesDir(); the result returns to onActivityResult.
     */
    private void startCrop(Uri uri) {

        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getFilesDir(), tempFileName)));
        UCrop.Options options = new UCrop.Options();
        options.setCompressionQuality(80);

        options.setFreeStyleCropEnabled(false);

        options.withAspectRatio(getAspectRatioX(), getAspectRatioY());
        options.setToolbarColor(Color.WHITE);
        options.setActiveWidgetColor(Color.parseColor("#D74C24"));
        options.setToolbarWidgetColor(Color.parseColor("#000000"));
        options.setCropGridColumnCount(1);
        options.setCropGridRowCount(1);
        uCrop = uCrop.withOptions(options);
        uCrop.start(activity);
    }

    /**
     * Looks up the com.facebook.katana package, and NameNotFoundException means it is absent; both
     * ad loaders fall back to AdMob when this returns false.
     */
    private boolean isFacebookInstalled() {
        try {
            getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    private int getAspectRatioX() {
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        return screenWidth / gcd(screenWidth, screenHeight);
    }

    /**
     * Uses the Facebook banner only when "ad_network_al" equals "facebook" ignoring case and that
     * package is installed; that banner is created in code and added to banner_container.
     * Otherwise the AdMob view from the layout loads a plain request.
     */
    private void loadBannerAd() {
        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            bannerAd = new AdView(activity, getResources().getString(R.string.fb_banner_id), AdSize.BANNER_HEIGHT_50);
            LinearLayout adContainer = findViewById(R.id.banner_container);
            adContainer.addView(bannerAd);
            bannerAd.loadAd();
            bannerAd.setAdListener(new ThemeFacebookBannerListener(this, adContainer));
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
            binding.adView.setAdListener(new ThemeAdListener(this));
        }
    }

    /**
     * Makes the same network choice as loadBannerAd. The Facebook listener is set inside a try, so
     * an exception there is logged to Crashlytics with an "FBAd>>>" prefix rather than
     * propagating.
     */
    private void loadInterstitialAd() {
        // Create the interstitial.
        if (remoteConfig.getString("ad_network_al").equalsIgnoreCase("facebook") && isFacebookInstalled()) {
            fbInterstitialAd = new InterstitialAd(activity, getResources().getString(R.string.fb_interstitial_id));
            fbInterstitialAd.loadAd();
            try {
                fbInterstitialAd.setAdListener(new ThemeFacebookInterstitialListener(this));
            } catch (Exception e) {
                e.printStackTrace();
                Crashlytics.log("FBAd>>>" + e.getMessage());
            }
        } else {
            adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
            adMobInterstitial.setAdUnitId(getString(R.string.intestitial_ad_id));
            AdRequest adRequest = new AdRequest.Builder().build();
            adMobInterstitial.setAdListener(new ThemeInterstitialListener(this));
            adMobInterstitial.loadAd(adRequest);
        }
    }


    /**
     * Reuses fetched values younger than 3600 seconds. Fetched values are activated and both ads
     * loaded only on success; a failed fetch only logs, so no ad is requested.
     */
    private void fetchRemoteConfig() {
        long cacheExpiration = 3600;
        remoteConfig.fetch(cacheExpiration).addOnCompleteListener(ThemeActivity.this, task -> {
            if (task.isSuccessful()) {
                remoteConfig.activateFetched();
                loadBannerAd();
                loadInterstitialAd();
            } else {
                Log.d("TAG", "task unsuccess");
            }
        });
    }

    /**
     * Sets up the toolbar and the three-column theme grid. XML defaults are installed before the
     * fetch, so getString reads a default until fetched values are activated.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_theme);
        activity = this;

        binding.toolbarLayout.tvHeaderTitle.setText(getString(R.string.themes));
        binding.toolbarLayout.ivBack.setOnClickListener(v -> onBackPressed());

        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 3);
        binding.rcvThemeList.setLayoutManager(gridLayoutManager);
        themeAdapter = new ThemeAdapter(activity, themeDrawables);
        binding.rcvThemeList.setAdapter(themeAdapter);


        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettings(remoteConfigSettings);
        remoteConfig.setDefaults(R.xml.remote_config);
        fetchRemoteConfig();
    }

    /**
     * Releases the AdMob view and, if it was created, the Facebook banner; only the AdMob view is
     * paused and resumed in onPause and onResume.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding.adView != null) {
            binding.adView.destroy();
        }
        if (bannerAd != null) {
            bannerAd.destroy();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding.adView != null) {
            binding.adView.pause();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An interrupted permission request delivers empty result arrays
        if (requestCode == permissionRequestCode && grantResults.length > 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
            // Reached only when all three permissions at indices 0 to 2 were granted for code 123;
            // any denial leaves the screen unchanged.
            pickImage();
        }
    }

    /**
     * Reads the DATA column for the URI. It returns the literal "File not found" rather than null,
     * also when the provider has no such column, so callers can call endsWith directly. The cursor
     * is closed whenever it is non-null.
     */
    public String getFilePath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = this.getContentResolver().query(uri, projection, null, null, null);
        String filePath = null;
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int column = cursor.getColumnIndex(projection[0]);
                if (column != -1) filePath = cursor.getString(column);
            }
            cursor.close();
        }
        return filePath == null ? "File not found" : filePath;
    }

    /**
     * Launches the combined camera and gallery chooser; its result arrives in onActivityResult
     * under imagePickRequestCode.
     */
    public void pickImage() {
        Intent chooserIntent = createImageChooserIntent(activity);
        startActivityForResult(chooserIntent, imagePickRequestCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding.adView != null) {
            binding.adView.resume();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles two flows: a pick result under code 100 goes on to startCrop, and a crop result
        // under code 69 turns the cropped file into the theme photo.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == imagePickRequestCode) {
            // A gallery app returns data; null data with RESULT_OK is treated as a camera capture
            // that wrote to the temp file.
            if (data != null) {
                if (resultCode == Activity.RESULT_OK) {
                    try {
                        Uri selectedImageUri = getImageUri(activity, data);
                        // getFilePath returns "File not found" when no path is known, which
                        // matches neither suffix, so such images go on to cropping.
                        if (getFilePath(selectedImageUri).endsWith(".gif") || getFilePath(selectedImageUri).endsWith(".GIF")) {
                            Toast.makeText(activity, "GIF Images are not allowed", Toast.LENGTH_SHORT).show();
                        } else {
                            startCrop(selectedImageUri);
                        }
                    } catch (Exception e) {
                        Log.e("PickImage>>>", Log.getStackTraceString(e));
                    }
                }
            } else {
                try {
                    if (resultCode == RESULT_OK) {
                        // The camera wrote to createTempImageUri's file through EXTRA_OUTPUT, so
                        // that same URI is cropped.
                        startCrop(createTempImageUri(this));
                    }
                } catch (Exception e) {
                    Log.e("PickImage>>>", Log.getStackTraceString(e));
                }
            }
        } else if (requestCode == 69 && resultCode == RESULT_OK) {
            // This is the same path startCrop wrote the crop into.
            String imagePath = getFilesDir().getAbsolutePath() + File.separator + tempFileName;
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            // Rotation is read from the crop output before scaling. The crop already has the
            // screen's aspect ratio, so scaling to the screen's pixel size keeps its proportions,
            // for example 9:16 to 1080 by 1920.
            ImageRotator.RotatedBitmap rotatedBitmap = ImageRotator.readRotation(bitmap, activity, UCrop.getOutput(Objects.requireNonNull(data)));
            bitmap = Bitmap.createScaledBitmap(bitmap, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels, false);
            bitmap = rotateBitmap(bitmap, rotatedBitmap.rotation);
            // Overwrites the cropped file with the processed JPEG at quality 80; the preferences
            // are written and the grid redrawn only if no IOException is thrown.
            try (FileOutputStream outputStream = new FileOutputStream(imagePath)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);
                // Clears the background flag and stores the last themeDrawables entry next to the
                // photo path.
                AppPreferences.setIsThemeBackground(activity, false);
                AppPreferences.saveThemeBackground(activity, themeDrawables[10]);
                AppPreferences.setThemePhoto(activity, imagePath);
                themeAdapter.notifyDataSetChanged();
            } catch (IOException e) {
                Log.e("CropedImage>>>", Log.getStackTraceString(e));
            }
        }
    }
}
