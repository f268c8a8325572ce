/*
 * Shared helpers for remote sources: turning a ResultVo-wrapped Retrofit response into a Result,
 * AES-encrypting a parameter's JSON, and building JSON request bodies.
 */
package com.zx.box.network.api

import com.google.gson.Gson
import com.zx.net.ResultVo as BaseResp
import com.zx.box.network.NetworkError
import com.zx.box.network.Result
import com.zx.net.init.util.SecurityUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import retrofit2.Response

open class BaseRemoteSource {
    fun <T> parseResponse(response: Response<BaseResp<T>>): Result<T> {
        // Success needs HTTP 200 and a non-null body whose own code is also 200. For example, HTTP
        // 200 with body code 401 yields apiError(401), while HTTP 204 or a null body falls through
        // to responseError.
        if (response.isSuccessful && response.code() == 200) {
            val body: BaseResp<T>? = response.body()
            if (body != null) {
                val code = body.code
                if (code != 200) {
                    //响应码异常
                    return Result.Error(NetworkError.apiError(code))
                }
                // Unchecked cast; a null data field passes through as a Success holding null.
                val data: T = body.data as T
                return Result.Success(data)
            }
        }
        //网络问题
        return Result.Error(NetworkError.responseError(response))
    }

    fun aesEncrypt(param:Any): String {
        val json = Gson().toJson(param)
        return SecurityUtil.aesEncrypt(json)
    }

    /**
     * 创建 JSON 格式的请求体
     */
    open fun createRequestBody(bodyStr: String?): RequestBody? {
        // bodyStr!! throws NullPointerException when given null.
        return RequestBody.create(
            "application/json; charset=utf-8".toMediaTypeOrNull(),
            bodyStr!!
        )
    }

    open fun createRequestBody(map: HashMap<String, String>?): RequestBody? {
        return createRequestBody(Gson().toJson(map))
    }
}
