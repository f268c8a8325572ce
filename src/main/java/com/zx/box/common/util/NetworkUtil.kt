package com.zx.box.common.util

/**
 * 网络是否可用
 */
object NetworkUtil {

    @JvmStatic
    fun isNetworkAvailable(): Boolean = NetworkUtils.isConnected()
}
