/*
 * Turns files and bitmaps into content or file Uris for sharing, using the application from
 * AppCore. The FileProvider authority is the package name plus ".Util.FileProvider", which has to
 * match a provider declared for this app.
 */
package com.zx.box.common.util

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.core.content.FileProvider

import com.zx.box.base.utils.AppCore

import java.io.File

object UriUtils {
    /**
     * @param file 图片file
     * @return 图片 uri
     */
    fun file2Uri(file: File): Uri? {
        return try {
            var uri: Uri? = null
            // From API 24 on, a FileProvider content Uri is built; older versions use a plain file
            // Uri. Failures such as a file outside the provider's configured paths are caught and
            // give null.
            if (Build.VERSION.SDK_INT >= 24) {
                val authority =
                    AppCore.application().packageName + ".Util.FileProvider"
                uri = FileProvider.getUriForFile(
                    AppCore.application(),
                    authority,
                    file
                )
            } else {
                uri = Uri.fromFile(file)
            }
            uri
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 构建文件Uri的方法
     */
    fun getFileUri(file: File?): String? {
        if (file != null) {
            if (file.exists()) {
                val applicationContext: Application = AppCore.application()
                val authority =
                    AppCore.application().packageName + ".Util.FileProvider"
                val uri = FileProvider.getUriForFile(applicationContext, authority, file)
                // Grants read access on this Uri to one fixed external package; unlike in
                // file2Uri, exceptions here are not caught.
                applicationContext.grantUriPermission(
                    "com.tencent.mm",
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                return uri.toString()
            }
        }
        return null
    }

    /**
     * 获取图片 uri
     *
     */
    fun img2Uri(img: Bitmap): Uri? {
        // insertImage returns null when the insert fails, and the resulting exception from
        // Uri.parse is caught, giving null.
        return try {
            Uri.parse(
                MediaStore.Images.Media.insertImage(
                    AppCore.application().contentResolver,
                    img,
                    null,
                    null
                )
            )
        } catch (e: Exception) {
            null
        }
    }
}
