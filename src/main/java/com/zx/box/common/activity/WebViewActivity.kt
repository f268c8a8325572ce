package com.zx.box.common.activity

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebViewClient
import com.tencent.tauth.IUiListener
import com.zx.box.common.R
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.databinding.ActivityWebViewBinding
import com.zx.box.common.interface_.JsInterface
import com.zx.box.common.share.QQUiListener
import com.zx.box.router.BoxRouter

/**
 * 网页: shows [url] with the JS bridge "box_android" (JsInterface). The X5 WebView is used when
 * [userX5] is set, otherwise a system WebView.
 */
@Route(path = "/common_module/activity/webview")
class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    @Autowired
    @JvmField
    var url = ""

    @Autowired
    @JvmField
    var title = ""

    /** 启用X5  */
    @Autowired
    @JvmField
    var userX5 = true

    /** 启用缓存  */
    @Autowired
    @JvmField
    var cache = true

    /** 更新标题  */
    @Autowired
    @JvmField
    var updateTitle = true

    /** 进度条  */
    @Autowired
    @JvmField
    var showProgressBar = true

    /** Receives the QQ share result of a page's share request. */
    val qqUiListener: IUiListener = QQUiListener()

    /** The system WebView, when X5 is not used. */
    private var systemWebView: android.webkit.WebView? = null

    val webView: View?
        get() = systemWebView ?: mBinding.x5WebView

    override fun setLayout(): Int = R.layout.activity_web_view

    override fun initView(savedInstanceState: Bundle?) {
        BoxRouter.inject(this)
        mBinding.tbNav.setTitleText(title)
        mBinding.tbNav.setLeftImageClickListener { onBackPressed() }
        if (userX5) {
            initX5WebView()
        } else {
            initSystemWebView()
        }
        loadUrl(url)
    }

    private fun initX5WebView() {
        mBinding.x5WebView.visibility = View.VISIBLE
        mBinding.layoutWebView.visibility = View.GONE
        val webSettings: WebSettings = mBinding.x5WebView.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.loadsImagesAutomatically = true
        webSettings.useWideViewPort = true
        webSettings.cacheMode = if (cache) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
        mBinding.x5WebView.addJavascriptInterface(JsInterface(this), "box_android")
        mBinding.x5WebView.webViewClient = WebViewClient()
        mBinding.x5WebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(v: com.tencent.smtt.sdk.WebView?, title: String?) {
                super.onReceivedTitle(v, title)
                if (updateTitle) mBinding.tbNav.setTitleText(title)
            }
        }
    }

    private fun initSystemWebView() {
        mBinding.x5WebView.visibility = View.GONE
        mBinding.layoutWebView.visibility = View.VISIBLE
        val web = android.webkit.WebView(this)
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.settings.cacheMode =
            if (cache) android.webkit.WebSettings.LOAD_DEFAULT else android.webkit.WebSettings.LOAD_NO_CACHE
        web.addJavascriptInterface(JsInterface(this), "box_android")
        web.webViewClient = android.webkit.WebViewClient()
        web.webChromeClient = object : android.webkit.WebChromeClient() {
            override fun onReceivedTitle(view: android.webkit.WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                if (updateTitle) mBinding.tbNav.setTitleText(title)
            }
        }
        mBinding.layoutWebView.addView(web, LinearLayout.LayoutParams(-1, -1))
        systemWebView = web
    }

    fun loadUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        systemWebView?.loadUrl(url) ?: mBinding.x5WebView.loadUrl(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val web = systemWebView
        when {
            web != null && web.canGoBack() -> web.goBack()
            web == null && mBinding.x5WebView.canGoBack() -> mBinding.x5WebView.goBack()
            else -> super.onBackPressed()
        }
    }

    override fun onDestroy() {
        systemWebView?.destroy()
        mBinding.x5WebView.destroy()
        super.onDestroy()
    }
}
