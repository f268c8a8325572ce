/*
 * Holds back requests until network setup by ApiInitModule has finished, except those whose isInit
 * header reads true. ServerConfig.isIniting is raised during each attempt and waited on by
 * intercept.
 */
package com.zx.net.interceptor

import androidx.annotation.Keep
import com.zx.box.log.BLog
import com.zx.net.init.module.ApiInitModule
import com.zx.net.init.util.ServerConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 初始化拦截器
 */
@Keep
class InitInterceptor : Interceptor {

    /**
     * Synchronized with the isInit recheck so concurrent requests run ApiInitModule.init one at a
     * time; a failure is only printed and leaves isInit unset.
     */
    @Synchronized
    private fun initApi() {
        if (ServerConfig.isInit.get()) {
            return
        }
        try {
            ServerConfig.isIniting.set(true)
            // 开始网络初始化
            ApiInitModule.init()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ServerConfig.isIniting.set(false)
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val isInit: String = original.header("isInit") ?: ""
        return if (isInit.toBoolean()) {
            chain.proceed(original)
        } else {
            // 等待初始化完成
            while (ServerConfig.isIniting.get()) {
            }
            if (!ServerConfig.isInit.get()) {
                initApi()
            }
            // If setup still has not succeeded after this attempt, the call is cancelled before
            // proceeding.
            if (!ServerConfig.isInit.get()) {
                try {
                    chain.call().cancel()
                } catch (e: Exception) {
                    e.printStackTrace()
                    BLog.e(e.message)
                }
            }
            chain.proceed(original)
        }
    }
}
