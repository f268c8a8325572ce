/*
 * Groups a control code, a gateway and WebRTC control entries; @Keep protects it from shrinking.
 */
package com.zx.engine.bean

import androidx.annotation.Keep

@Keep
data class YCWebRtcControl(val controlCode : String, val gateway: YCGateway, val webRtcControlInfoList: List<YCWebRtcControlInfo>)
