/*
 * Adds shared app headers to each OkHttp request unless its skipInterceptor header reads true.
 * Other requests get tokens from a router-provided UserTokenService and a HeadInfo snapshot of
 * device fields, signed with the server key. These go out as version, channel, encrypted tokens
 * and a JSON params header.
 */
package com.zx.net.interceptor

import android.os.Build
import androidx.annotation.Keep
import com.github.gzuliyujiang.oaid.DevicePropertiesManager
import com.google.gson.Gson
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.base.utils.PackageUtil
import com.zx.box.router.BoxRouter
import com.zx.net.init.service.UserTokenService
import com.zx.net.init.util.MD5Util
import com.zx.net.init.util.SecurityUtil
import com.zx.net.init.util.ServerConfig
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 为发送的请求添加公共头
 */
@Keep
class CommonHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // String.toBoolean is true only for "true" in any letter case, so a missing header or any
        // other value takes the header-adding branch.
        val skipInterceptor: String = original.header("skipInterceptor") ?: ""
        return if (skipInterceptor.toBoolean()) {
            chain.proceed(original)
        } else {
            val tokenService = BoxRouter.navigation(
                "/network_module/service/token"
            ) as? UserTokenService
            var tempToken = ""
            var tempVisitorToken = ""
            // When the router yields no UserTokenService both tokens stay empty strings, and these
            // are still encrypted and sent.
            if (tokenService != null) {
                tempToken = tokenService.getToken()
                tempVisitorToken = tokenService.getVisitorToken()
            }
            val headInfo = HeadInfo()
            // The sign is the MD5 of timestamp, client id and ServerConfig.initVo.signKey joined
            // by "|"; with ts 123, clid abc and key k it hashes "123|abc|k".
            val sign = headInfo.run {
                MD5Util.md5(
                    "$ts" +
                            "|$clid" +
                            "|${ServerConfig.initVo.signKey}"
                )
            }
            // Must be set before the Gson call below, since sign is serialized with the other
            // HeadInfo fields into the params header.
            headInfo.sign = sign

            val request = original.newBuilder()
                .addHeader("version", PackageUtil.getCurrAppPackageInfo()?.versionCode.toString())
                .addHeader("channel", BuildConfigHelper.getChannel())
                .addHeader("token", SecurityUtil.aesEncrypt(tempToken))
                .addHeader("visitor-token", SecurityUtil.aesEncrypt(tempVisitorToken))
                .addHeader("params", Gson().toJson(headInfo))
                .build()
            chain.proceed(request)
        }
    }

    /**
     * Each instance is a fresh snapshot: the timestamp and device values are read by the default
     * arguments at construction.
     */
    @Keep
    class HeadInfo(
        val ts: String = System.currentTimeMillis().toString().replace("[\\r\\n]", ""),
        val clid: String = DevicePropertiesManager.getClientId().replace(
            "[\\r\\n]",
            ""
        ),
        val androidId: String = DevicePropertiesManager.getAndroidId(AppCore.context()).replace(
            "[\\r\\n]",
            ""
        ),
        val imei: String = DevicePropertiesManager.getIMEI(AppCore.context()).replace(
            "[\\r\\n]",
            ""
        ),
        val oaid: String = DevicePropertiesManager.getOAID(AppCore.context()).replace(
            "[\\r\\n]",
            ""
        ),
        val packageName: String = AppCore.context().packageName.replace("[\\r\\n]", ""),
        val os: Int = 0,
        val optSystem: String = "Android ${Build.VERSION.RELEASE}".replace("[\\r\\n]", ""),
        var model: String = "${Build.BRAND}-${Build.MODEL}".replace("[\\r\\n]", ""),
        val loginPlatform: Int = if (AppCore.isPad()) {
            1
        } else {
            0
        },
    ) {
        var sign: String = ""

        init {
            // Runs after the constructor defaults, so the brand-model string loses its Chinese
            // characters before serialization.
            model = removeChinese(model)
        }

        private fun removeChinese(str: String?): String {
            if (str == null) {
                return ""
            }
            val sb = StringBuffer()
            val chr = str.toCharArray()
            for (cr in chr) {
                if (!isChinese(cr)) {
                    sb.append(cr)
                }
            }
            return sb.toString()
        }

        /**
         * 判断是否为中文
         */
        private fun isChinese(c: Char): Boolean {
            // Only code points 0x4E00 to 0x9FA5 count, so "A型-X1" becomes "A-X1" while punctuation
            // and other scripts are kept.
            return c.code in 0x4E00..0x9FA5
        }
    }
}
