// Stand-in for uCrop's crop screen: crops the source image, centred, to the asked aspect ratio and
// writes it as a JPEG to the destination file URI; on failure returns UCrop's error result.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri output = request.getParcelableExtra(UCrop.OUTPUT);
        try (InputStream in = getContentResolver().openInputStream(request.getParcelableExtra(UCrop.INPUT));
             OutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap source = BitmapFactory.decodeStream(in);
            int width = source.getWidth(), height = source.getHeight();
            // With no aspect ratio, both extras read 0 and the ratio is NaN, so both tests fail
            // and the whole image is kept, whereas uCrop lets the user pick the crop.
            float ratio = request.getFloatExtra(UCrop.RATIO_X, 0) / request.getFloatExtra(UCrop.RATIO_Y, 0);
            if (ratio > 0 && width > height * ratio) width = Math.round(height * ratio);
            else if (ratio > 0) height = Math.round(width / ratio);
            Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2, width, height)
                    .compress(Bitmap.CompressFormat.JPEG, request.getIntExtra(UCrop.QUALITY, 90), out);
            setResult(RESULT_OK, new Intent().putExtra(UCrop.OUTPUT, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.ERROR, e));
        }
        finish();
    }
}
