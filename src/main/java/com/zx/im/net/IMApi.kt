package com.zx.im.net

import com.google.gson.JsonObject
import com.zx.im.model.IMTokenVo
import com.zx.net.ResultVo
import retrofit2.http.Body
import retrofit2.http.POST

interface IMApi {

    @POST("/api/im/getRongCloudToken")
    suspend fun getRongCloudToken(@Body body: JsonObject): ResultVo<IMTokenVo>
}
