/*
 * Loads a bitmap from a path, turns landscape images upright and posts the result, possibly null,
 * to the view model.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.util.BitmapUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CheckLocalLastExperienceImg(
    private val path: String,
    private val viewModel: CloudVMViewModel,
) {

    suspend operator fun invoke(scope: CoroutineScope, job: Job) {
        var bitmap = BitmapUtil.getBitmap(path)

        //判断图片是否横向，横向则旋转90度
        if (bitmap != null && bitmap.width > bitmap.height)
            bitmap = BitmapUtil.adjustPhotoRotation(bitmap, 90)

        viewModel.lastExperienceImg.postValue(bitmap)
    }
}
