/*
 * Declares the Retrofit POST to /init, with the encrypted payload in the data header, the device
 * JSON as body, and skipInterceptor and isInit headers defaulting to true.
 */
package com.zx.net.init.module

import com.google.gson.JsonObject
import com.zx.net.ResultVo
import com.zx.net.init.model.InitVo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiService {


    @POST("/init")
    @JvmSuppressWildcards
    fun init(
            @Header("data") data: String?,
            @Header("skipInterceptor") isSkip: Boolean = true,
            @Header("isInit") isInit: Boolean = true,
            @Body json: JsonObject
    ): Call<ResultVo<InitVo>>

}
