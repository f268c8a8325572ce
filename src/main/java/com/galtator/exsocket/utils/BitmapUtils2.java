/*
 * Converts a Drawable into a Bitmap by painting it onto a canvas at its intrinsic size, and writes
 * a Bitmap to a file using a compression format picked from the path's extension. Neither method
 * throws: failures print the stack trace and come back as null or false.
 */
package com.galtator.exsocket.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap 工具类
 */
public class BitmapUtils2 {

    /**
     * Drawable 转换成 Bitmap
     */
    public static Bitmap toBitmap(Drawable drawable) {
        try {
            int width = drawable.getIntrinsicWidth();//取 drawable 的长宽
            int height = drawable.getIntrinsicHeight();
            // A drawable that is not fully opaque needs an alpha channel, so it gets ARGB_8888;
            // only opaque ones use the smaller RGB_565.
            Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE
                    ? Bitmap.Config.ARGB_8888
                    : Bitmap.Config.RGB_565;//取 drawable 的颜色格式
            // createBitmap throws for a width or height of zero or less, such as the -1 a
            // ColorDrawable reports as its intrinsic size; the catch below turns that into a null
            // result.
            Bitmap bitmap = Bitmap.createBitmap(width, height, config); //建立对应 bitmap
            Canvas canvas = new Canvas(bitmap);                         //建立对应 bitmap 的画布
            // Bounds must be set before draw, otherwise the drawable paints into whatever bounds
            // it already had.
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas); //把 drawable 内容画到画布中
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Bitmap 转换成 File(使用文件的拓展名作为压缩的格式,如果拓展名不存在则使用 PNG 的格式压缩图片)
     */
    public static boolean toFile(Bitmap bitmap, String pathName) {
        // Quality 100 is the highest setting, and PNG, being lossless, ignores it.
        return toFile(bitmap, pathName, 100);
    }

    /**
     * Bitmap 转换成 File
     */
    public static boolean toFile(Bitmap bitmap, String pathName, int quality) {
        if (bitmap != null) {
            try {
                Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
                try {
                    // For "out/a.webp" this gives "WEBP". With no dot, lastIndexOf returns -1, so
                    // the whole path, such as "OUT/IMAGE", is upper-cased, valueOf then throws,
                    // and PNG is kept.
                    String extension = pathName.substring(pathName.lastIndexOf(".") + 1).toUpperCase();
                    if ("JPG".equals(extension)) {//因 CompressFormat 里面没有 JPG
                        format = Bitmap.CompressFormat.JPEG;
                    } else {
                        // valueOf accepts only enum names such as JPEG, PNG or WEBP; any other
                        // extension throws, and the silent catch leaves PNG in place.
                        format = Bitmap.CompressFormat.valueOf(extension);
                    }
                } catch (Exception e) {
                }
                FileOutputStream out = new FileOutputStream(pathName);
                bitmap.compress(format, quality, out);
                out.flush();
                out.close();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;

    }
}
