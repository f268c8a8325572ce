/*
 * Stand-in for uCrop's com.yalantis.ucrop.UCropActivity (image crop screen). This is a stand-in, not
 * the library: it shows nothing. It reads the source image, cuts its centre to the requested aspect
 * ratio, scales it down to fit the maximum size, writes it as a JPEG to the destination and
 * finishes with RESULT_OK and the destination (UCrop.getOutput), or with UCrop.RESULT_ERROR and the
 * error when the image cannot be read or written.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri destination = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (source == null || destination == null) {
                throw new IOException("source or destination missing");
            }
            Bitmap bitmap;
            try (InputStream input = getContentResolver().openInputStream(source)) {
                bitmap = input == null ? null : BitmapFactory.decodeStream(input);
            }
            if (bitmap == null) {
                throw new IOException("cannot read image " + source);
            }
            Bitmap result = crop(bitmap,
                    in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f), in.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f),
                    in.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0), in.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            try (OutputStream output = getContentResolver().openOutputStream(destination)) {
                if (output == null || !result.compress(Bitmap.CompressFormat.JPEG, 90, output)) {
                    throw new IOException("cannot write image " + destination);
                }
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, destination));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private static Bitmap crop(Bitmap source, float ratioX, float ratioY, int maxWidth, int maxHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        int x = 0;
        int y = 0;
        if (ratioX > 0 && ratioY > 0) {
            float ratio = ratioX / ratioY;
            if ((float) width / height > ratio) {
                int w = Math.max(1, Math.round(height * ratio));
                x = (width - w) / 2;
                width = w;
            } else {
                int h = Math.max(1, Math.round(width / ratio));
                y = (height - h) / 2;
                height = h;
            }
        }
        float scale = 1f;
        if (maxWidth > 0 && width > maxWidth) {
            scale = Math.min(scale, (float) maxWidth / width);
        }
        if (maxHeight > 0 && height > maxHeight) {
            scale = Math.min(scale, (float) maxHeight / height);
        }
        Bitmap cut = Bitmap.createBitmap(source, x, y, width, height);
        if (scale < 1f) {
            return Bitmap.createScaledBitmap(cut, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
        }
        return cut;
    }
}
