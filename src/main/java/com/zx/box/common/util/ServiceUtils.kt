package com.zx.box.common.util

import android.app.ActivityManager
import android.content.Context
import com.zx.box.base.utils.AppCore

/**
 * 服务状态
 */
object ServiceUtils {

    /** Whether a service of class [className] of this app is running. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isServiceRunning(className: String?): Boolean {
        if (className.isNullOrEmpty()) return false
        val am = AppCore.context().getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return false
        return am.getRunningServices(Int.MAX_VALUE).any { it.service.className == className }
    }
}
