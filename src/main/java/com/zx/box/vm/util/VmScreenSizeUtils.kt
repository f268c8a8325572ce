/*
 * Builds a portrait Size from the device's real screen size, recomputed on every read of
 * portraitSize.
 */
package com.zx.box.vm.util

import android.util.Size

import com.galtator.core.utils.ScreenUtil
import com.zx.box.base.utils.AppCore

/**
 * 竖屏尺寸：以真实屏幕尺寸的短边为宽、长边为高。
 */
object VmScreenSizeUtils {

    val portraitSize: Size
        get() = ScreenUtil.getScreenRealSize(AppCore.context()).let {
            // A 2400x1080 or 1080x2400 screen both give 1080x2400.
            Size(it.width.coerceAtMost(it.height), it.width.coerceAtLeast(it.height))
        }

}
