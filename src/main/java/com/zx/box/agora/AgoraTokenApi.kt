/*
 * Declares the two suspending Retrofit POST calls that fetch RTC and RTM tokens, each result
 * wrapped in ResultVo.
 */
package com.zx.box.agora

import com.google.gson.JsonObject
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AgoraTokenApi {
    @POST
    suspend fun getRtcToken(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/rtcToken"
    ): ResultVo<TokenVo>

    @POST
    suspend fun getRtmToken(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/cloudMobile/rtmToken"
    ): ResultVo<TokenVo>
}
