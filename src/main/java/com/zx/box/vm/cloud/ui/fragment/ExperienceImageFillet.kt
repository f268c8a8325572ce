/*
 * Runs a bitmap through BitmapFillet.fillet and shows the result in the fragment's
 * ivLastExperienceImg view.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.graphics.Bitmap
import com.zx.box.base.ext.scope
import com.zx.box.common.util.BitmapFillet
import com.zx.box.common.util.DensityUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ExperienceImageFillet(private val bitmap: Bitmap, private val fragment: CloudVMFragment2) {

    suspend fun invoke(scope: CoroutineScope, job: Job) {
        // The processing runs in the calling coroutine, with 24 dp first converted to pixels; only
        // setting the bitmap on the view goes through scope.scope.
        val fillet = BitmapFillet.fillet(bitmap, DensityUtil.dp2pxInt(dp = 24f), 15)
        scope.scope {
            fragment.mBinding.ivLastExperienceImg.setImageBitmap(fillet)
        }
    }
}
