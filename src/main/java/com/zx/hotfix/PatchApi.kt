/*
 * Retrofit endpoints: a POST asking which patch applies to the version sent in a header, and a
 * streamed GET of a patch file from an absolute URL.
 */
package com.zx.hotfix

import com.zx.net.ResultVo
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Streaming
import retrofit2.http.Url

interface PatchApi {

    @POST("/api/appVersion/patchVersion")
    suspend fun checkPatchVersion(@Header("version") version: Int?): ResultVo<PatchVo>

    @Streaming
    @GET
    fun download(@Url url: String?): Call<ResponseBody>
}
