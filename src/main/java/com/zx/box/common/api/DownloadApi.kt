/*
 * Retrofit call that downloads a file from a full URL, streaming the body rather than buffering it
 * in memory.
 */
package com.zx.box.common.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadApi {

    @Streaming
    @GET
    fun downloadFile(@Url url: String): Call<ResponseBody>
}
