/*
 * Declares one Retrofit suspend POST that sends a caller-built JsonObject and returns UpGradeVo
 * inside ResultVo.
 */
package com.zx.box.mine

import com.google.gson.JsonObject
import com.zx.box.common.model.UpGradeVo
import com.zx.net.ResultVo

import retrofit2.http.Body
import retrofit2.http.POST

interface UpGradeApi {

    //检查更新
    @POST("/api/appVersion/getAppVersion")
    suspend fun checkVersion(@Body data: JsonObject): ResultVo<UpGradeVo>
}
