/*
 * Declares Retrofit suspend POST endpoints that send a Gson JsonObject body and parse a ResultVo
 * reply. Each url parameter defaults to ServerConfig.initVo.phoneDomain plus a fixed path, read
 * anew on every call, so callers may pass only the body.
 */
package com.zx.engine.net

import com.google.gson.JsonObject
import com.zx.engine.bean.CPScreenshotVo
import com.zx.engine.bean.YCTokenVo
import com.zx.net.ResultVo
import com.zx.net.init.util.ServerConfig
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CpEngineApi {

    /**
     * 获取云机截图列表
     */
    @POST
    suspend fun getCPScreenshot(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/userTelriBex/getScreenshot"
    ): ResultVo<List<CPScreenshotVo>>

    /**
     * 获取远程 token
     */
    @POST
    suspend fun getYCConnectToken(
        @Body body: JsonObject, @Url url: String = ServerConfig.initVo.phoneDomain + "/api/ycTelriBex/getConnectToken"
    ): ResultVo<YCTokenVo>
}
