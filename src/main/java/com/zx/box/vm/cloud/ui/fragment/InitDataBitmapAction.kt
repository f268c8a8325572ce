/*
 * Suspend callback that rounds the given bitmap's corners and then shows the result in the
 * fragment's last-experience image view.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.graphics.Bitmap
import com.zx.box.base.ext.scope
import com.zx.box.common.util.BitmapFillet
import com.zx.box.common.util.DensityUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class InitDataBitmapAction constructor(private val bitmap: Bitmap, private val fragment: NewCloudVMFragment2) : suspend (CoroutineScope, Job) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, job: Job) {
        // The radius is 24dp converted to pixels, so the rounding scales with screen density.
        val roundedCornerBitmap =
            BitmapFillet.fillet(bitmap, DensityUtil.dp2pxInt(24f), 15)
        scope.scope {
            fragment.mBinding.ivLastExperienceImg.setImageBitmap(roundedCornerBitmap)
        }
    }
}
