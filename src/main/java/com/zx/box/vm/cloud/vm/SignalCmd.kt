/*
 * Holds integer signaling command codes as shared constants so that callers use the same values;
 * the codes fall in the 101–109, 202–203 and 601 ranges.
 */
package com.zx.box.vm.cloud.vm

object SignalCmd {

    const val CMD_GET_SCREEN_SHOT = 101
    const val CMD_SET_RTC_RESOLUTION = 102
    const val CMD_SET_APP_INSTALL_STATE = 103
    const val CMD_SET_SCREEN_DISPLAY_SIZE = 104
    const val CMD_REBOOT_SERVER_PROCESS = 105
    const val CMD_SET_CLIENT_OS = 106
    const val CMD_SET_SYMBOL = 107
    const val CMD_SET_LOCAL_LANGUAGE_AND_TIME_ZONE = 108
    const val CMD_SEND_CUSTOM_MSG = 109
    const val CMD_FROM_CP_UPLOAD_APP = 202
    const val CMD_FROM_CP_CUSTOM_MSG = 203
    const val CMD_SEND_CLIPBOARD_CONTENT = 601
}
