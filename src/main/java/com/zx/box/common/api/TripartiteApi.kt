/*
 * Retrofit call fetching a WXAccessTokenResult from a full URL given per call.
 */
package com.zx.box.common.api

import com.zx.box.common.bean.WXAccessTokenResult
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Url

interface TripartiteApi {
    @GET
    fun getWXAccessToken(@Url url: String): Call<WXAccessTokenResult>
}
