/*
 * Retrofit endpoint that POSTs to /init with the encrypted payload in the data header and returns
 * a wrapped InitVo.
 */
package com.zx.box.network.api

import com.zx.net.ResultVo as BaseResp
import com.zx.net.init.model.InitVo as RespInitApi
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiRetrofitService {
    /**
     * 初始化
     */
    @POST("/init")
    fun init(@Header("data") data: String?): Call<BaseResp<RespInitApi>>

}
