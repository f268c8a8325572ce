/*
 * Video settings defaulting to 720x1280 at 30 fps, bitrate 8 * 1024 = 8192.
 */
package com.zx.engine.bean

import androidx.annotation.Keep

@Keep
data class VideoConfig(
    var width:Int = 720,
    var height:Int = 1280,
    var bitrate:Int = 8 * 1024,
    var fps:Int = 30
)
