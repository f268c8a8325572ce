/*
 * Loads the locally saved screenshot for a cloud phone and rotates landscape images upright. It
 * then sets the result on a grid item, along with whether its default background should show.
 */
package com.zx.box.vm.cloud.ui.fragment

import com.zx.box.base.ext.scope
import com.zx.box.common.util.BitmapUtil
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.vm.cloud.model.CloudDeviceGridVo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class ObserveLiveDataBitmapLoader(
    private val phoneId: String,
    private val item: CloudDeviceGridVo
) {
    suspend operator fun invoke(scope: CoroutineScope, job: Job) {
        val path = LocalPathUtil.generateLocalPath(LocalPathUtil.TYPE_CP_SCREENSHOT, phoneId)
        // 设置新的背景
        var newBitmap = BitmapUtil.getBitmap(path)
        // Wider-than-tall images are rotated by 90, so for example 1920x1080 becomes 1080x1920.
        if (newBitmap != null && newBitmap.width > newBitmap.height) {
            newBitmap = BitmapUtil.adjustPhotoRotation(newBitmap, 90)
        }
        scope.scope {
            item.newBitmap.set(newBitmap)
            // The default background shows only when no bitmap could be loaded from the path.
            item.showDefaultBG.set(newBitmap == null)
        }

    }
}
