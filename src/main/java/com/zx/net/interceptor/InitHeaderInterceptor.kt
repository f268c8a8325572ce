/*
 * Adds version and channel headers only to requests whose skipInterceptor header reads true, the
 * branch where CommonHeaderInterceptor adds nothing. Those requests therefore still carry these
 * two headers, while every other request passes through unchanged.
 */
package com.zx.net.interceptor

import androidx.annotation.Keep
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.base.utils.PackageUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 初始化api接口头拦截器
 */
@Keep
class InitHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val skipInterceptor: String = original.header("skipInterceptor") ?: ""
        return if (skipInterceptor.toBoolean()) {
            val request = original.newBuilder()
                .addHeader("version", PackageUtil.getCurrAppPackageInfo()?.versionCode.toString())
                .addHeader("channel", BuildConfigHelper.getChannel())
                .build()
            chain.proceed(request)
        } else {
            chain.proceed(original)
        }
    }
}
