/*
 * Bitmap callback that signals success at once, then caches the bitmap for this phone on an IO
 * scope.
 */
package com.zx.box.vm.cloud.vm

import android.graphics.Bitmap

import com.zx.box.base.ext.scopeIo
import com.zx.box.vm.cloud.cache.BitmapCacheHelper

private class SaveRtcBitmapCallback(
    private val success: () -> Unit,
    private val model: CPControlViewModel2,
    private val phoneId: String
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        success.invoke()
        model.scopeIo {
            BitmapCacheHelper.cacheBitmap(phoneId, bitmap)
            // Recycled only after cacheBitmap returns, within the same block.
            bitmap.recycle()
        }
    }
}
