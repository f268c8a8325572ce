package com.zx.box.common.util

import android.os.Build

/**
 * 系统信息
 */
object SystemUtil {

    /** Android 版本号, e.g. "13". */
    @JvmStatic
    fun getAndroidVersion(): String = Build.VERSION.RELEASE ?: ""

    /** Whether the device runs a 64-bit system (any 64-bit ABI supported). */
    @JvmStatic
    fun is64BitSystem(): Boolean = Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()
}
