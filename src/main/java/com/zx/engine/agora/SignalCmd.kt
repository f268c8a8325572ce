/*
 * Gives each signaling command its own Int code, numbered consecutively from 101 to 106 so no two
 * codes collide.
 */
package com.zx.engine.agora

/**
 * @Description 传递信令指令
 */
object SignalCmd {
    const val CMD_GET_SCREEN_SHOT = 101
    const val CMD_SET_RTC_RESOLUTION = 102
    const val CMD_SET_APP_INSTALL_STATE = 103
    const val CMD_SET_SCREEN_DISPLAY_SIZE = 104
    const val CMD_REBOOT_SERVER_PROCESS = 105
    const val CMD_SET_CLIENT_OS = 106
}
