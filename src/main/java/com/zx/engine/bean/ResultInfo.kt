/*
 * Immutable holder grouping a session's control, WebRTC, web-control and pad lists with session,
 * user, merchant and domain values; @Keep stops shrinkers renaming its members.
 */
package com.zx.engine.bean

import androidx.annotation.Keep

@Keep
data class ResultInfo(
    val controlList: List<YCControl>,
    val webRtcControlList: List<YCWebRtcControl>,
    val remoteList: List<Any?>,
    val sessionId: String,
    val merchantInfo: YCMerchantInfo,
    val userId: Long,
    val wssList: List<Any?>,
    val webRtcMode: String,
    val webControlList: List<YCWebControl>,
    val tcpSslList: List<Any?>,
    val padList: List<YCPadVo>,
    val videoList: List<Any?>,
    val domain: String,
    val controlTactics: String
)
