package com.zx.box.vm.cloud.model

/**
 * Device status codes. Negative values are failure states; 5 has no constant here.
 */
object CloudDeviceStatus {
    /**
     * 状态：构建中（0=过期，1=构建中，2=运行中，3=重置开机中，4=重启中，6=冻结，7=关机中，8=关机，9=维护中）
     */
    //构建中
    const val BUILDING = 1

    //运行中
    const val RUNNING = 2

    //重置中
    const val RESETTING = 3

    //重启中
    const val RESTARTING = 4

    //冻结
    const val FREEZE = 6

    //关机中
    const val SHUTDOWNING = 7

    //关机
    const val SHUTDOWN = 8

    //设备维护中
    const val MAINTENANCE = 9

    //已到期
    const val EXPIRE = 0

    //重置失败
    const val RESET_FAIL = -5

    //重启失败
    const val RESTART_FAIL = -6
    /**
     * 异常
     */
    //异常
    const val ERROR = -7

    //构建失败
    const val BUILD_FAIL = -8

    //关机失败
    const val SHUTDOWN_FAIL = -9

}
