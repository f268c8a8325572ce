// Stand-in for the rich text editor library under com.elririx.richeditor (not served): BitmapUtil, written
// from what the app's EditTextUtils/ClipboardUtil callers and the editor extensions in
// src/main/java/com/elririx/richeditor/ext use.
package com.elririx.richeditor.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Bitmap helpers for block images.
 */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * Reads only the bounds of the image at path: outWidth/outHeight are set (-1 when the file
     * cannot be decoded) and no pixels are loaded.
     */
    public static BitmapFactory.Options getBitmapFactory(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }

    /**
     * Decodes the image at path, sub-sampled so that it is not much larger than reqWidth x
     * reqHeight; null when it cannot be decoded.
     */
    public static Bitmap decodeSampled(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = getBitmapFactory(path);
        int sample = 1;
        if (reqWidth > 0 && reqHeight > 0) {
            while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
