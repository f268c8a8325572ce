/*
 * Rewrites caching headers only after the response arrives and only while NetUtils reports a
 * network, so the response's cache lifetime follows what the request asked for.
 */
package com.zx.net.interceptor

import android.content.Context
import android.text.TextUtils
import androidx.annotation.Keep
import com.zx.net.NetUtils
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 网络可用时，把响应头的cache-control设置成请求的cache-control（为空时用public, max-age=0），
 * 并移除Pragma
 */
@Keep
class NetCacheInterceptor(private val context: Context) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val response = chain.proceed(request)
        return if (NetUtils.isNetworkAvailable(context)) {
            // A request carrying max-age=60 gives the response Cache-Control max-age=60.
            val maxAge = request.cacheControl.toString()
            val cacheControl = if (TextUtils.isEmpty(maxAge)) "public, max-age=0" else maxAge
            response.newBuilder()
                .header("Cache-Control", cacheControl)
                .removeHeader("Pragma")
                .build()
        } else {
            response
        }
    }
}
