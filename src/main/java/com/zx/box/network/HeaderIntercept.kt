/*
 * OkHttp interceptor that copies each outgoing request, adds a Connection: Keep-Alive header to
 * the copy and sends that copy down the chain.
 */
package com.zx.box.network

import androidx.annotation.Keep
import okhttp3.Interceptor
import okhttp3.Response

@Keep
class HeaderIntercept : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // 添加自定义的请求头
        val build =
                request.newBuilder().addHeader("Connection", "Keep-Alive").build()
        // 发送修改后的请求
        return chain.proceed(build)
    }
}
