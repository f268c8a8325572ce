package com.zx.box.vm.pay.model

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zx.box.log.BLog

/**
 * 启动支付
 */
class PaySetting {

    /**
     * Stays true until the one-time script redirect on Android 4.4.3 or 4.4.4 has run;
     * setFirstVisitWXH5PayUrl can reset it.
     */
    private var firstVisitWXH5PayUrl = true

    private var payUrl: String = ""

    /**
     * JvmName renames the generated accessors to queryOrderCntValue so that, on the JVM, they do
     * not clash with the explicit getQueryOrderCnt and setQueryOrderCnt below; the getter and
     * setter still differ by parameter list.
     */
    @get:JvmName("queryOrderCntValue") @set:JvmName("queryOrderCntValue")
    var queryOrderCnt: Int = 0

    /**
     * Sent as the Referer header on pay page loads and used as the base URL for the 4.4.x script;
     * set by loadUrl or setReferer.
     */
    private var referer: String = ""

    //是否显示中
    @get:JvmName("isShowValue") @set:JvmName("isShowValue")
    var isShow = false

    //是否支付成功
    private var isPaySuccess = false
    //是否启动第三方支付
    private var isStartPay = false
    //是否取消订单
    private var isCancelOrder = false
    /**
     * Renamed in the same way as queryOrderCnt so it does not clash with isGotoPay() and
     * setGotoPay; loadUrl sets it to true for any non-empty URL.
     */
    @get:JvmName("isGotoPayValue") @set:JvmName("isGotoPayValue")
    var isGotoPay = false

    /**
     * Returns true when the WebView must not load the URL itself, either because it was handled
     * here or because it is dropped, and false to let the load go ahead. A null URL, or a URL that
     * matches none of the prefixes below, returns true, so it is never loaded.
     */
    private fun gotoPay(activity: Activity, view: WebView?, url: String?): Boolean {
        if (url != null && url.startsWith("weixin://")) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                this.isStartPay = true
                return true
            } catch (e: Exception) {
                installWX(activity)
                return true
            }

        }
        if (url != null && (url.startsWith("alipays://") || url.startsWith("alipay"))) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                this.isStartPay = true
                return true
            } catch (e: Exception) {
                installAlipay(activity)
                return true
            }
        }
        // Any http or https URL reaches this point; only wx.tenpay.com pages get special handling,
        // and others return false and load normally.
        if (url != null && (url.startsWith("http") || url.startsWith("https"))) {
            if (url.contains("wx.tenpay.com")) {
                val versionCode = Build.VERSION.RELEASE
                // 4.4.3、4.4.4 上首次访问时通过脚本跳转，带上 referer 作为 baseUrl
                if (versionCode == "4.4.3" || versionCode == "4.4.4") {
                    if (this.firstVisitWXH5PayUrl) {
                        view?.loadDataWithBaseURL(this.referer, "<script>window.location.href=\"" + url + "\";</script>", "text/html", "utf-8", null)
                        this.firstVisitWXH5PayUrl = false
                    }
                    // The flag limits the script load to the first visit, but in both cases false
                    // also lets the WebView go on loading the URL.
                    return false
                }

                // On other releases the page is loaded again with the Referer header, and true
                // drops the WebView's own load, which carries no header.
                val extraHeaders = HashMap<String, String>(1)
                extraHeaders["Referer"] = this.referer
                view?.loadUrl(url, extraHeaders)
                return true
            }

            return false
        }

        return true
    }

    fun checkAliPayInstalled(context: Activity): Boolean {
        var flag = false
        try {
            var uri = Uri.parse("alipays://platformapi/startApp")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val componentName = intent.resolveActivity(context.packageManager)
            flag = componentName != null
        } catch (e: Exception) {
            e.printStackTrace()
            flag = false
        }

        if (!flag) {
            installAlipay(context)
        }

        return flag
    }

    fun checkWeiXinInstalled(context: Activity): Boolean {
        var flag = false
        try {
            val packageManager = context.packageManager
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("weixin://")
            val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            if (list.size > 0) {
                flag = true

            }
        } catch (e: Exception) {
            e.printStackTrace()
            flag = false
        }

        if (!flag) {
            installWX(context)
        }

        return flag
    }

    fun getReferer(): String {
        return this.referer
    }

    /**
     * Must run before loadUrl so that navigations pass through gotoPay; it turns on JavaScript,
     * DOM storage and database storage for the pay pages.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView(activity: Activity, webview: WebView) {
        // 开启js支持
        webview.settings.javaScriptEnabled = true
        webview
                .settings.domStorageEnabled = true
        webview
                .settings.databaseEnabled = true
        webview.webViewClient = object : WebViewClient() {

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                BLog.d("url=".plus(url))
                super.onPageStarted(view, url, favicon)
            }

            // Cancels the load of every page that reports an SSL error, so that page is not shown.
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError?) {
                handler.cancel()
                super.onReceivedSslError(view, handler, error)
            }

            // Only this string overload calls gotoPay; the request overload below hands its call
            // to the WebViewClient base class.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                BLog.d("url=".plus(url))
                return this@PaySetting.gotoPay(activity, view, url)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                BLog.d("request=".plus(request))
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    /**
     * The positive button opens the Alipay download page in an external view intent, and the
     * negative button only dismisses the dialog.
     */
    fun installAlipay(activity: Activity) {
        AlertDialog.Builder(activity)
                .setMessage("未检测到支付宝，请安装后重试。")
                .setPositiveButton("立即安装") { dialog, which ->
                    val uri = Uri.parse("https://d.alipay.com")
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
                .setNegativeButton("取消", null).show()
    }

    /**
     * Same dialog as installAlipay, but it points to the WeChat download page.
     */
    fun installWX(activity: Activity) {
        AlertDialog.Builder(activity)
                .setMessage("未检测到微信，请安装后重试。")
                .setPositiveButton("立即安装") { dialog, which ->
                    val uri = Uri.parse("https://weixin.qq.com")
                    activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
                .setNegativeButton("取消", null).show()
    }

    fun isCancelOrder(): Boolean {
        return this.isCancelOrder
    }

    fun getFirstVisitWXH5PayUrl(): Boolean {
        return this.firstVisitWXH5PayUrl
    }

    fun isGotoPay(): Boolean {
        return this.isGotoPay
    }

    fun isPaySuccess(): Boolean {
        return this.isPaySuccess
    }

    fun isShow(): Boolean {
        return this.isShow
    }

    fun isStartPay(): Boolean {
        return this.isStartPay
    }

    /**
     * A null or empty URL returns at once and leaves every field unchanged; otherwise it stores
     * url and referer for reloadUrl and marks isGotoPay.
     */
    fun loadUrl(webview: WebView, url: String?, refererUrl: String) {
        try {
            if (url.isNullOrEmpty()) {
                return
            }
            this.isGotoPay = true
            this.payUrl = url!!
            this.referer = refererUrl

            // URLs with these prefixes are loaded with the Referer header; anything else, such as
            // a markup snippet, is wrapped into a page with white text.
            if (url.startsWith("http")
                    || url.startsWith("weixin")
                    || url.startsWith("alipays")) {
                val extraHeaders = HashMap<String, String>(1)
                extraHeaders["Referer"] = this.referer
                webview.loadUrl(url, extraHeaders)
                BLog.d("url=".plus(url))
            } else {
                val data = StringBuffer().append("<html><head><meta http-equiv='content-type' " +
                        "content='text/html; charset=utf-8'>")
                        .append(
                                "<meta name=\"viewport\" content=\"width=device-width\" initial-scale=\"1\"/>" +
                                        "</head><body style='color: white'><div style=\"width:100%;overflow-x:hidden\">").append(url)
                        .append("</div></body></html>")
                webview.settings.defaultTextEncodingName = "utf-8"
                // A null base URL loads the markup with no origin; any exception in either branch
                // is only printed.
                webview.loadDataWithBaseURL(null, data.toString(), "text/html", "utf-8", null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * isShow follows the host being paused or resumed, as long as the host forwards these calls.
     */
    fun onPause() {
        this.isShow = false
    }

    fun onResume() {
        this.isShow = true
    }

    /**
     * Replays the last loadUrl arguments; until a non-empty URL has been stored, payUrl is empty
     * and nothing loads.
     */
    fun reloadUrl(webview: WebView) {
        loadUrl(webview, this.payUrl, this.referer)
    }

    fun setCancelOrder(isCancelOrder: Boolean) {
        this.isCancelOrder = isCancelOrder
    }

    fun setFirstVisitWXH5PayUrl(firstVisitWXH5PayUrl: Boolean) {
        this.firstVisitWXH5PayUrl = firstVisitWXH5PayUrl
    }

    fun setGotoPay(isGotoPay: Boolean) {
        this.isGotoPay = isGotoPay
    }

    fun setPaySuccess(isPaySuccess: Boolean) {
        this.isPaySuccess = isPaySuccess
    }

    fun setPayUrl(payUrl: String) {
        this.payUrl = payUrl
    }

    fun setReferer(referer: String) {
        this.referer = referer
    }

    fun setShow(isShow: Boolean) {
        this.isShow = isShow
    }

    fun setStartPay(isStartPay: Boolean) {
        this.isStartPay = isStartPay
    }

    /**
     * 返回支付连接
     */
    fun getPayUrl(): String {
        return this.payUrl
    }

    fun getQueryOrderCnt(): Int {
        return this.queryOrderCnt
    }

    /**
     * Only stored here; nothing in this class increments it.
     */
    fun setQueryOrderCnt(cnt: Int) {
        this.queryOrderCnt = cnt
    }
}
