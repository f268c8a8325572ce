/*
 * Adds query parameters to web URLs and opens pages. addParams rebuilds a URL with version,
 * channel, a signed header JSON and, when the user is logged in, userid and token, adding each
 * only if that key is absent or empty. goWebAddParams passes its URL through addParams before the
 * in-app web view, while openBrowser sends the raw URL to an external viewer.
 */
package com.zx.box.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.BuildConfigHelper
import com.zx.box.base.utils.PackageUtil
import com.zx.box.log.BLog
import com.zx.net.init.util.MD5Util
import com.zx.net.init.util.SecurityUtil
import com.zx.net.init.util.ServerConfig
import com.zx.net.interceptor.CommonHeaderInterceptor

object WebViewUtils {

    /**
     * 添加参数
     */
    fun addParams(url: String?): String {
        val uri: Uri = Uri.parse(url)
        val uri1 = Uri.parse(url)
        val builder = uri1.buildUpon()
        // A key that exists with an empty value is kept and a second pair is appended, e.g.
        // "?version=" becomes "?version=&version=" plus the code.
        var version = uri1.getQueryParameter("version")
        if (version.isNullOrEmpty()) {
            val packageInfo = PackageUtil.currAppPackageInfo
            builder.appendQueryParameter("version", packageInfo?.versionCode.toString())
        }
        var channel = uri1.getQueryParameter("channel")
        if (channel.isNullOrEmpty()) {
            builder.appendQueryParameter("channel", BuildConfigHelper.channel)
        }
        var params = uri1.getQueryParameter("params")
        if (params.isNullOrEmpty()) {
            val head = CommonHeaderInterceptor.HeadInfo();
            // The sign is MD5 over ts, clid and the server sign key joined by "|", e.g.
            // "1700|abc|" followed by the key; it is set on head before serializing so the JSON
            // carries it.
            val sign: String =
                MD5Util.md5(head.ts + "|" + head.clid + "|" + ServerConfig.initVo.signKey)
            head.sign = sign
            val headInfoJson = Gson().toJson(head)
            builder.appendQueryParameter("params", headInfoJson)
        }
        if (UserInfoUtils.isLogin()) {
            var userId = uri1.getQueryParameter("userid")
            if (userId.isNullOrEmpty()) {
                builder.appendQueryParameter("userid", UserInfoUtils.getUser()?.id.toString())
            }
            var token = uri1.getQueryParameter("token")
            if (token.isNullOrEmpty()) {
                builder.appendQueryParameter(
                    "token",
                    SecurityUtil.aesEncrypt(UserInfoUtils.getUser()?.token)
                )
            }
        }
        BLog.d(builder.toString())
        return builder.toString()
    }

    /**
     * 添加参数后跳转网页
     */
    fun goWebAddParams(title: String? = null, url: String? = null, jumpLink: String? = null) {
        @Suppress("NAME_SHADOWING")
        val url = url ?: jumpLink
        if (url.isNullOrEmpty()) {
            return
        }
        RouterHelper.Common.jump2WebView(title, addParams(url), isNeedLogin = false)
    }

    /**
     * 跳转浏览器，失败时改用内置网页打开
     */
    fun openBrowser(context: Context?, url: String?, title: String? = null) {
        if (url.isNullOrEmpty()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        val contextWrapper = context ?: AppCore.getAppContext()
        // Starting an activity from a non-Activity context, such as the application context, needs
        // a new task.
        if (contextWrapper !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            contextWrapper.startActivity(intent)
        } catch (e: Exception) {
            RouterHelper.Common.jump2WebView(title, url)
        }
    }
}
