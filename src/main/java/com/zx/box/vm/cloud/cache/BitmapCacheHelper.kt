/*
 * Stores and reloads a screenshot bitmap for each phone on disk. cacheBitmap ignores a null or
 * empty phone id and a null bitmap, then saveBitmapToLocal writes the image as a JPEG at quality
 * 60. decodeBitmap loads it through getLocalBitmap, which turns a landscape image upright. Write
 * failures are only printed and never thrown to the caller.
 */
package com.zx.box.vm.cloud.cache

import android.graphics.Bitmap
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.common.util.UserInfoUtils
import java.io.File
import java.io.FileOutputStream

object BitmapCacheHelper {

    private fun getLocalBitmap(phoneId: String): Bitmap? {
        var bit = BitmapUtil.getBitmap(LocalPathUtil.generateLocalPath(LocalPathUtil.TYPE_CP_SCREENSHOT, phoneId))

        // 本地图片宽度大于高度
        if (bit != null && bit.width > bit.height) {
            // 旋转图片
            bit = BitmapUtil.adjustPhotoRotation(bit, 90)
        }
        return bit
    }

    private fun saveBitmapToLocal(bitmap: Bitmap, phoneId: String) {
        try {
            // The file name joins the screenshot dir, a dot, the phone id, an underscore and the
            // user id, so different users get separate files for the same phone.
            val f = File(
                LocalPathUtil.getCpScreenShotDir()
                        + "." + phoneId + "_" + UserInfoUtils.getUserId()
            )
            val parent = f.parentFile
            if (!parent.exists()) {
                parent.mkdirs()
            }
            FileOutputStream(f).use { os ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * 缓存bitmap
     */
    fun cacheBitmap(
        phoneId: String?,
        bitmap: Bitmap?
    ) {
        if (phoneId.isNullOrEmpty() || bitmap == null) return
        saveBitmapToLocal(bitmap, phoneId)
    }


    /**
     * 获取bitmap
     * @param phoneId String
     * @return bitmap
     */
    fun decodeBitmap(phoneId: String): Bitmap? {
        return getLocalBitmap(phoneId)
    }
}
