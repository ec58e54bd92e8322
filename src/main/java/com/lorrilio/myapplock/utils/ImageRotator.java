/*
 * Pairs a bitmap with the rotation in degrees that its source image's EXIF orientation calls for,
 * leaving the pixels untouched.
 */
package com.lorrilio.myapplock.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.InputStream;

import androidx.exifinterface.media.ExifInterface;

public final class ImageRotator {
    /**
     * Result holder; rotation is always 0, 90, 180 or 270.
     */
    public static final class RotatedBitmap {
        public final Bitmap bitmap;
        public final int rotation;

        RotatedBitmap(Bitmap bitmap, int rotation) {
            this.bitmap = bitmap;
            this.rotation = rotation;
        }
    }

    /**
     * Opens the URI through the content resolver only to read EXIF. A null stream, or any
     * exception while opening or parsing, falls back to rotation 0.
     */
    public static RotatedBitmap readRotation(Bitmap bitmap, Context context, Uri uri) {
        ExifInterface exif = null;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in != null) {
                exif = new ExifInterface(in);
            }
        } catch (Exception ignored) {
        }
        return exif != null ? readRotation(bitmap, exif) : new RotatedBitmap(bitmap, 0);
    }

    /**
     * Mirrored and transposed orientations, and a missing tag (which defaults to
     * ORIENTATION_NORMAL), all fall through the switch and give 0. Example: ORIENTATION_ROTATE_270
     * gives a rotation of 270.
     */
    static RotatedBitmap readRotation(Bitmap bitmap, ExifInterface exif) {
        final int rotationCode = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        int rotation = 0;
        // EXIF orientation codes: 3 = 180 degrees, 6 = 90 degrees, 8 = 270 degrees
        switch (rotationCode) {
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotation = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotation = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotation = 270;
                break;
        }

        return new RotatedBitmap(bitmap, rotation);
    }
}
