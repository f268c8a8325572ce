/*
 * Stores a new RTC frame bitmap and shows the default background exactly when that bitmap is null.
 */
package com.zx.box.vm.cloud.ui.fragment

import android.graphics.Bitmap

fun NewCloudVmSingleFragment2.updateRtcBitmap(result: Bitmap?) {
    showDefaultBG.set(result == null)
    rtcBitmap.set(result)
}
