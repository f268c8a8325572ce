/*
 * Converts a Drawable to a Bitmap and writes a Bitmap to a file, picking the compression format
 * from the file extension. Both report failure by returning null or false after printing the stack
 * trace, never by throwing.
 */
package com.galtator.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    public static Bitmap toBitmap(Drawable drawable) {
        if (drawable != null) {
            try {
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                // Drawables that are not fully opaque get ARGB_8888 to keep alpha; opaque ones use
                // the smaller RGB_565. A drawable with no intrinsic size (-1) makes createBitmap
                // throw, which ends in the catch and returns null.
                Bitmap bitmap = Bitmap.createBitmap(width, height,
                        drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, width, height);
                drawable.draw(canvas);
                return bitmap;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static boolean toFile(Bitmap bitmap, String savePic) {
        // Quality 100 is the highest setting; PNG output ignores it.
        return toFile(bitmap, savePic, 100);
    }

    public static boolean toFile(Bitmap bitmap, String savePic, int quality) {
        if (bitmap != null) {
            FileOutputStream out = null;
            Bitmap.CompressFormat format;
            try {
                // The upper-cased extension is matched against CompressFormat names, with JPG
                // mapped to JPEG. An unknown or missing extension falls through the catch to PNG,
                // so "a.webp" gives WEBP and "a.bmp" gives PNG.
                String extension = FilenameUtils.getExtension(savePic).toUpperCase();
                if ("JPG".equals(extension)) {
                    format = Bitmap.CompressFormat.JPEG;
                } else {
                    format = Bitmap.CompressFormat.valueOf(extension);
                }
            } catch (Exception e) {
                format = Bitmap.CompressFormat.PNG;
            }

            try {
                out = new FileOutputStream(savePic);
                boolean saved = bitmap.compress(format, quality, out);
                out.flush();
                out.close();
                return saved;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return false;
    }

}
