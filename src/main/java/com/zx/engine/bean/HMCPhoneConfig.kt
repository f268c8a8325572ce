/*
 * Mutable holder of stream settings whose fields start with defaults, such as portrait
 * orientation, stream type 1 and a fresh VideoConfig, until callers overwrite them.
 */
package com.zx.engine.bean

import androidx.annotation.Keep
import com.privilin.hmcp.enums.ScreenOrientation

/**
 * 画面配置
 */
@Keep
class HMCPhoneConfig {

    var playType = 0
    var userId = ""
    var userToken = ""

    var packageName = "com.privilin.telribex.game"
    var orientation = ScreenOrientation.PORTRAIT
    var streamType = 1

    var channel = "box"

    //连接的设备相关信息
    var phoneId: String = ""

    //     * 视频相关配置
    var videoConfig = VideoConfig()
}
