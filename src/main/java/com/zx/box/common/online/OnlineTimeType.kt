package com.zx.box.common.online

/**
 * Int codes stored in OnlineTime.type that name what was being timed, from ignored time through
 * app, VM, forum and cloud-phone control time.
 */
object OnlineTimeType {
    /**
     * 忽略
     */
    const val IGNORE = 0

    /**
     * APP使用时间(一直运行的)
     */
    const val APP = 1

    /**
     * 虚拟机时间
     */
    const val VM = 2

    /**
     * BBS在线时间
     */
    const val BBS = 3

    /**
     * 全部(虚拟机+BBS)
     */
    const val ALL = 4

    /**
     * Android View显示后开始计时(APP在前台)
     */
    const val APP_AND_SCREEN_ON = 5

    /**
     * 云机遥控VM时间
     */
    const val CLOUD_PHONE_CONTROL = 6
}
