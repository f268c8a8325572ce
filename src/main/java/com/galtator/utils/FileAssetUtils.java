/*
 * Resolves a path string to a File, first copying anything under /android_asset/ out of the app's
 * assets into the cache directory, since asset contents are not plain files on disk.
 */
package com.galtator.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public class FileAssetUtils {

    /**
     * 若地址指向 android_asset，则把该资源复制到缓存目录并返回缓存文件；
     * 否则直接返回该地址对应的文件
     */
    public static File getFileAsset(Context context, String imagePath) {
        var iconFile = new File(imagePath);
        if (isAssetUri(imagePath)) {
            try {
                var urlResult = Uri.parse(imagePath);
                var assetFile = urlResult.getPath().replaceFirst("/android_asset/", "");
                var cache = context.getCacheDir();
                iconFile = new File(cache, assetFile);
                FileUtils.copyInputStreamToFile(context.getAssets().open(assetFile), iconFile);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return iconFile;
    }

    /**
     * 判断地址是否为内置 asset 地址
     */
    public static boolean isAssetUri(String imagePath) {
        return imagePath.contains("/android_asset/");
    }
}
