/*
 * Reads the cached screenshot for phoneId from its local path, rotates it when it is wider than
 * tall, and then writes the result into the grid item's fields through the scope extension.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.graphics.Bitmap
import com.zx.box.base.ext.scope
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.vm.cloud.model.CloudDeviceGridVo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class LoadCachedSnapshot(private val phoneId: String, private val item: CloudDeviceGridVo) : suspend (CoroutineScope, Job) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, job: Job) {
        val location = LocalPathUtil.generateLocalPath(LocalPathUtil.TYPE_CP_SCREENSHOT, phoneId)
        // If getBitmap gives null, the rotation is skipped and the item falls back to the default
        // background.
        var bitmap: Bitmap? = BitmapUtil.getBitmap(location)
        // Landscape snapshots are rotated to portrait
        if (bitmap != null && bitmap.width > bitmap.height) {
            // Example: a 1920x1080 image has width greater than height, so it is rotated by 90.
            bitmap = BitmapUtil.adjustPhotoRotation(bitmap, 90)
        }

        scope.scope {
            item.newBitmap.set(bitmap)
            // showDefaultBG is true exactly when no bitmap was loaded.
            item.showDefaultBG.set(bitmap == null)
        }
    }
}
