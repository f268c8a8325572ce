/*
 * Groups integer message-type codes as compile-time constants, so both sides of an exchange
 * compare the same values.
 */
package com.zx.box.vm.cloud.model

object MsgType {

    /**
     * LauncherWorker向CP发送视图范围
     */
    const val TYPE_LAUNCHER_TO_CP_SEND_VIEW_BOUNDS = 100

    /**
     * 告知CP需要重启手机
     */
    const val TYPE_REBOOT_VM = 101

    /**
     * CP向LauncherWorker发送当前App的版本号
     */
    const val TYPE_CURRENT_APP_VERSION = 102

    /**
     * CP需要展示帮助页面
     */
    const val TYPE_HELP = 103

    /**
     * 是否需要切换启动器UI界面
     */
    const val TYPE_SWITCH = 104

    /**
     * Follows TYPE_SWITCH in the 100-series sequence.
     */
    const val TYPE_SHOW_HELP = 105

    /**
     * CP向LauncherWorker发送是否需要开启启动器商店
     */
    const val TYPE_CP_TO_LAUNCHER_STORE_ENABLE = 0

}
