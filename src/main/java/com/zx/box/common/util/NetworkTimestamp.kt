package com.zx.box.common.util

import com.zx.box.base.utils.TimeConfig

/**
 * 网络时间: the clock corrected by the server time the app last received.
 */
object NetworkTimestamp {

    @JvmStatic
    fun getNetworkTimestamp(): Long = TimeConfig.localTime
}
