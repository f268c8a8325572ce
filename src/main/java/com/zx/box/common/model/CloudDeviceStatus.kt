package com.zx.box.common.model

/**
 * 云设备状态
 */
object CloudDeviceStatus {

    /**
     * 设备已到期
     */
    const val EXPIRE = 0

    /**
     * 设备构建中
     */
    const val BUILDING = 1

    /**
     * 设备运行中
     */
    const val RUNNING = 2

    /**
     * 设备重置中
     */
    const val RESETTING = 3

    /**
     * 设备重启中
     */
    const val RESTARTING = 4

    /**
     * 设备关机中
     */
    const val SHUTDOWNING = 7

    /**
     * 设备已关机
     */
    const val SHUTDOWN = 8

    /**
     * 设备维护中
     */
    const val MAINTENANCE = 9

    /**
     * 设备重置失败
     */
    const val RESET_FAIL = -5

    /**
     * 设备重启失败
     */
    const val RESTART_FAIL = -6

    /**
     * 设备异常
     */
    const val ERROR = -7

    /**
     * 设备创建失败
     */
    const val BUILD_FAIL = -8

    /**
     * 设备关机失败
     */
    const val SHUTDOWN_FAIL = -9

    /**
     * 设备冻结
     */
    const val FREEZE = 6

}
