package com.zx.box.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zx.box.base.utils.AppCore
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.base.BoxActivityManager
import com.zx.box.common.ext.jump
import com.zx.box.log.BLog

/**
 * 外部跳转: browser, WeChat customer service, team chat.
 */
object JumpUtils {

    /** Opens [url] in the system browser; false when no app can open it. */
    @JvmStatic
    fun jumpUriToBrowser(context: Context?, url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val ctx = context ?: AppCore.context()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (ctx !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            ctx.startActivity(intent)
            true
        } catch (e: Exception) {
            BLog.e("jumpUriToBrowser: ${e.message}")
            false
        }
    }

    /**
     * Opens a WeChat customer-service link: the page is loaded in the front screen's hidden
     * WebView, whose [H5WebViewClient] hands the weixin:// redirect to WeChat. Without such a screen
     * the link goes to the browser.
     */
    @JvmStatic
    fun openWxKeFu(url: String?) {
        val activity = BoxActivityManager.getCurrentActivity()
        if (activity is BaseActivity<*>) {
            activity.loadCustomerServiceUrl(url)
        } else {
            jumpUriToBrowser(activity, url)
        }
    }

    /** Opens the team chat screen (not part of this app: the route is reported lost). */
    @JvmStatic
    fun jump2Team() {
        RouterHelper.jump("/team_module/activity/team_main")
    }

    /**
     * Loads http(s) pages in the WebView; any other scheme (weixin://, mqq://...) is handed to the
     * app that handles it.
     */
    class H5WebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url?.toString() ?: return false
            return handle(view, url)
        }

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            return handle(view, url ?: return false)
        }

        private fun handle(view: WebView?, url: String): Boolean {
            if (url.startsWith("http://") || url.startsWith("https://")) return false
            jumpUriToBrowser(view?.context, url)
            return true
        }
    }
}
