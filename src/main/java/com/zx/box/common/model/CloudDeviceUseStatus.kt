package com.zx.box.common.model

/**
 * 设备使用状态
 */
object CloudDeviceUseStatus {
    /**
     * 正在使用【在线】
     */
    const val RUNNING = 1

    /**
     * 闲置/停用【离线】
     */
    const val STOP = 0
}
