/*
 * Builds the JSON request bodies for the RTC and RTM token endpoints and sends them through a
 * Retrofit service created lazily from NetEngine.
 */
package com.zx.box.agora

import com.google.gson.JsonObject
import com.zx.net.NetEngine
import com.zx.net.ResultVo

class AgoraTokenRemoteSource {

    /**
     * The service is created on first use and then shared by both calls.
     */
    private val networkService by lazy { NetEngine.getInstance().create(AgoraTokenApi::class.java) }

    suspend fun getRtcToken(rtcUserId: Int, phoneId: String): ResultVo<TokenVo> {
        val body = JsonObject()
        body.addProperty("rtmUserId", rtcUserId)
        body.addProperty("phoneId", phoneId)
        return networkService.getRtcToken(body)
    }

    suspend fun getRtmToken(rtmUserId: String): ResultVo<TokenVo> {
        val body = JsonObject()
        body.addProperty("rtmUserId", rtmUserId)
        return networkService.getRtmToken(body)
    }
}
