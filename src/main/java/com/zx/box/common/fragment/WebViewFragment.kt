/*
 * Shows a web page inside a fragment, using either the X5 web view or an AgentWeb-managed system
 * web view, picked once in initView. Route arguments are injected into the @Autowired fields
 * first, and everything after reads them. mAgentWeb stays null on the X5 path, and webView,
 * loadUrl and getUrl branch on that. When a page asks to pick an image, MkWebChromeClient stores
 * its callback and calls selectImage. The chosen file returns in onActivityResult and is passed
 * back as a FileProvider Uri. onResume re-reads a stored service switch and redraws the title bar
 * when the value changes.
 */
package com.zx.box.common.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.core.content.FileProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.just.agentweb.AgentWeb
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebViewClient
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.R
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseFragment
import com.zx.box.common.databinding.FragmentWebViewBinding
import com.zx.box.common.interface_.FragmentJsInterface
import com.zx.box.common.model.JumpLinkType
import com.zx.box.common.permission.PermissionUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.TitleBar
import com.zx.box.router.BoxRouter
import com.zx.imageselector.ImageSelector
import com.zx.imageselector.core.MediaSelectConfig

import java.io.File

import kotlin.jvm.JvmField

@Route(path = "/common_module/fragment/webview")
class WebViewFragment : BaseFragment<FragmentWebViewBinding>() {

    /**
     * Filled from the "url" argument; initView loads it and also compares it with two fixed
     * addresses to pick special behaviour.
     */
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

    /** 左图标  */
    @Autowired
    @JvmField
    var leftImageIconId = 0

    /** 右边图标  */
    @Autowired
    @JvmField
    var rightImageIconId = 0

    /**
     * Compared with JumpLinkType.WEB_URL_SERVICE in initTitle and onResume; any other value shows
     * the left icon unconditionally.
     */
    @Autowired
    @JvmField
    var leftIvJumpType = -1


    @Autowired
    @JvmField
    var rightIvJumpType = -1


    @Autowired
    @JvmField
    var otherUrl = ""

    /**
     * Called from initView and again from onResume, so each call sets visibility explicitly rather
     * than assuming a prior state. With a left icon of service type, serviceConfig 0 gives GONE
     * and leaves the image unset, while 1 gives VISIBLE with leftImageIconId. The right icon is
     * shown whenever rightImageIconId is non-zero, whatever its jump type.
     */
    private fun initTitle() {
        mBinding.tbNav.setTitleText(title)
        if (rightImageIconId != 0) {
            when (rightIvJumpType) {
                // 客服跳转
                JumpLinkType.WEB_URL_SERVICE -> {
                    mBinding.tbNav.getRightImageView()?.visibility = View.VISIBLE
                    mBinding.tbNav.setRightImage(rightImageIconId)

                }
                else -> {
                    mBinding.tbNav.getRightImageView()?.visibility = View.VISIBLE
                    mBinding.tbNav.setRightImage(rightImageIconId)
                }
            }

        }
        if (leftImageIconId != 0) {
            when (leftIvJumpType) {
                // 客服跳转：按客服开关显示
                JumpLinkType.WEB_URL_SERVICE -> {
                    mBinding.tbNav.getLeftImageView()?.visibility =
                        if (serviceConfig == 0) View.GONE else View.VISIBLE
                    if (serviceConfig != 0) {
                        mBinding.tbNav.setLeftImage(leftImageIconId)
                    }
                }
                else -> {
                    mBinding.tbNav.getLeftImageView()?.visibility = View.VISIBLE
                    mBinding.tbNav.setLeftImage(leftImageIconId)
                }
            }

        }
        // Registered on every call, even when no right icon was set.
        mBinding.tbNav.setRightImageClickListener {
            WXApi.openWxServiceChat(requireActivity())
        }
    }

    /** 客服开关  */
    var serviceConfig: Int = 0

    /**
     * Non-null only after the AgentWeb branch of initView ran; webView, loadUrl, getUrl and
     * MkWebChromeClient use it to tell which view is live.
     */
    private var mAgentWeb: AgentWeb? = null
    override fun initView(view: View?, savedInstanceState: Bundle?) {

        // Must run before any @Autowired field is read below, or the declared defaults would be
        // used instead of the route arguments.
        BoxRouter.inject(this)
        if (url == "https://api.example/protocol/info/153"){
            mBinding.llServiceContact.visibility = View.GONE
            mBinding.tvServiceContact.setOnClickListener {
                WXApi.openWxServiceChat(requireActivity())
            }
            mBinding.rlServiceContact.setOnClickListener {
                WXApi.openWxServiceChat(requireActivity())
            }
        } else {
            mBinding.llServiceContact.visibility = View.GONE
        }

        initTitle()

        val x5WebViewExtension = mBinding.x5WebView.x5WebViewExtension

        // The X5 branch needs userX5 plus either a loaded X5 extension or the special debug
        // address; every other case falls through to AgentWeb.
        if (userX5 && (x5WebViewExtension != null || url == "http://debugtbs.qq.com")) {

            mBinding.x5WebView.visibility = View.VISIBLE
            mBinding.layoutWebView.visibility = View.GONE

            val webSettings: WebSettings = mBinding.x5WebView.settings
            webSettings.javaScriptEnabled = true

            // Both branches register FragmentJsInterface under the same name "box_android", so
            // page scripts work with either view.
            mBinding.x5WebView.addJavascriptInterface(FragmentJsInterface(this), "box_android")
            webSettings.loadsImagesAutomatically = true  //支持自动加载图片
            webSettings.databaseEnabled = true           //启用数据库存储API
            webSettings.blockNetworkImage = false        //显示网络图片
            webSettings.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
            webSettings.allowFileAccess = true           //启用或禁止WebView访问文件数据
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //支持内容重新布局
            webSettings.useWideViewPort = true           //支持viewport
            webSettings.setSupportMultipleWindows(true)  //支持多窗口
            webSettings.setAppCacheEnabled(true)         //启用或禁用将H5应用程序缓存API用于缓存
            webSettings.domStorageEnabled = true         //启用或禁用DOM缓存API页面
            // 0: LOAD_NORMAL
            webSettings.cacheMode = if (cache) 0 else WebSettings.LOAD_NO_CACHE

            // Checks the fragment's url field, not the request: when the fragment was opened on
            // the debug address, every navigation reloads that address and is reported handled.
            mBinding.x5WebView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(v: com.tencent.smtt.sdk.WebView?, request: WebResourceRequest?): Boolean {
                    return if (url == "http://debugtbs.qq.com") {
                        mBinding.x5WebView.loadUrl(url)
                        return true
                    } else {
                        super.shouldOverrideUrlLoading(v, request)
                    }
                }
            }

            mBinding.x5WebView.webChromeClient = object : com.tencent.smtt.sdk.WebChromeClient() {
                override fun onReceivedTitle(v: com.tencent.smtt.sdk.WebView?, title: String?) {
                    super.onReceivedTitle(v, title)
                    // With updateTitle false the title passed in as a route argument stays on the
                    // toolbar.
                    if (updateTitle) {
                        mBinding.tbNav.setTitleText(title)
                    }

                }
            }
            mBinding.x5WebView.loadUrl(url)

        } else {

            mBinding.x5WebView.visibility = View.GONE
            mBinding.layoutWebView.visibility = View.VISIBLE

            // When showProgressBar is false the indicator is still created but drawn in a
            // transparent colour.
            mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mBinding.layoutWebView, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(if (showProgressBar) ResourceUtils.getColor(R.color.cl_web_progress) else ResourceUtils.getColor(R.color.transparent), 2)
                .setWebChromeClient(object : com.just.agentweb.WebChromeClient() {
                    override fun onReceivedTitle(view: WebView?, title: String?) {
                        super.onReceivedTitle(view, title)
                        if (updateTitle) {
                            mBinding.tbNav.setTitleText(title)
                        }

                    }
                })
                .addJavascriptInterface("box_android", FragmentJsInterface(this))
                .createAgentWeb()
                .ready()
                .go(url)
            // Set on the underlying WebView after loading starts, so MkWebChromeClient receives
            // later callbacks; because of that it forwards progress to AgentWeb's indicator
            // itself.
            mAgentWeb?.webCreator?.webView?.webChromeClient = MkWebChromeClient(this)
            // 0: LOAD_NORMAL
            mAgentWeb?.agentWebSettings?.webSettings?.cacheMode = if (cache) 0 else WebSettings.LOAD_NO_CACHE

        }
    }


    /**
     * Returns the X5 view when mAgentWeb is null, otherwise AgentWeb's WebView, which may be null.
     */
    val webView: View?
        get() = if (mAgentWeb == null) {
            mBinding.x5WebView
        } else {
            mAgentWeb?.webCreator?.webView
        }

    /**
     * The parameter shadows the url field, which is not updated.
     */
    fun loadUrl(url: String) {
        if (mAgentWeb == null) {
            mBinding.x5WebView.loadUrl(url)
        } else {
            mAgentWeb?.urlLoader?.loadUrl(url)
        }
    }

    fun getUrl(): String {
        return if (mAgentWeb == null) {
            mBinding.x5WebView.url
        } else {
            // Falls back to an empty string when AgentWeb has no WebView.
            mAgentWeb?.webCreator?.webView?.url ?: ""
        }
    }

    /**
     * Keeps a reference to the fragment to reach mAgentWeb, the title bar and the image picker.
     */
    class MkWebChromeClient(
            val fragment: WebViewFragment) : android.webkit.WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            fragment.mAgentWeb?.indicatorController?.setProgress(newProgress)
        }

        override fun onReceivedIcon(view: WebView?, icon: Bitmap?) {
            super.onReceivedIcon(view, icon)
        }

        override fun onReceivedTitle(view: WebView, title: String) {
            super.onReceivedTitle(view, title)
            if (fragment.updateTitle) {
                fragment.mBinding.tbNav.setTitleText(title)
            }
        }

        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: android.webkit.WebChromeClient.FileChooserParams?): Boolean {

            val type = fileChooserParams?.acceptTypes?.get(0)
            if (type == "image/*") {
                fragment.uploadMessageAboveL = filePathCallback
                PermissionUtil.checkStoragePermission(fragment.requireActivity(), {
                    fragment.selectImage()
                })
            } else {
                filePathCallback.onReceiveValue(null)
            }

            return true
        }

    }

    /**
     * Cleared before each selection and each result, so the picker never opens with a preselected
     * image.
     */
    private val mSelectPaths: ArrayList<String> = ArrayList()
    private val imageUri = arrayOfNulls<Uri>(1)
    /**
     * Held between onShowFileChooser and onActivityResult; set to null after a successful answer.
     */
    var uploadMessageAboveL: ValueCallback<Array<Uri>>? = null

    /**
     * Opens the picker for one image, with no camera, in four columns; the result arrives in
     * onActivityResult under IMAGE_CODE.
     */
    fun selectImage() {
        if (!mSelectPaths.isEmpty()) {
            mSelectPaths.clear()
        }
        //跳转图片选择界面
        ImageSelector.startImageAction(this, IMAGE_CODE, MediaSelectConfig.Builder()
                .setOriginData(mSelectPaths)//之前已经选择的图片
                .setShowCamera(false)
                .setMaxCount(1)//最大选择图片数量
                .setImageSpanCount(4)
                .build())
    }


    /**
     * Other request codes pass through untouched. A null or empty selection, such as a cancelled
     * pick, answers null so the page's chooser is completed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IMAGE_CODE) {
            if (!mSelectPaths.isEmpty()) {
                mSelectPaths.clear()

            }
            val paths = ImageSelector.getSelectResults(data)

            if (paths == null || paths.isEmpty()) {
                uploadMessageAboveL?.onReceiveValue(null)
                return
            }
            mSelectPaths.addAll(paths)

            val file = File(mSelectPaths[0])
            // The authority is the package name plus ".Util.FileProvider", e.g. package "a.b"
            // gives "a.b.Util.FileProvider".
            imageUri[0] = FileProvider.getUriForFile(requireActivity(), AppCore.application().packageName + ".Util.FileProvider", file)
            try {
                // requireNoNulls throws if the slot is still null; the catch then answers null
                // instead.
                uploadMessageAboveL?.onReceiveValue(imageUri.requireNoNulls())
                uploadMessageAboveL = null
            } catch (e: Exception) {
                e.printStackTrace()
                uploadMessageAboveL?.onReceiveValue(null)
            }
        }
    }

    /**
     * Both views are released because either may have been set up; the X5 view exists in the
     * layout even on the AgentWeb path.
     */
    override fun onDestroy() {
        mBinding.x5WebView.destroy()
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The switch is read only when one of the icons is of service type; stored value 1 against
        // serviceConfig 0 updates the field and redraws the title bar, while an equal value skips
        // the redraw.
        if (rightIvJumpType == JumpLinkType.WEB_URL_SERVICE || leftIvJumpType == JumpLinkType.WEB_URL_SERVICE) {
            val anInt = MMKVUtils.getInt("common_request_control_service", 0)
            if (anInt != serviceConfig) { //配置有修改 更新UI
                serviceConfig = anInt
                initTitle()
            }
        }
    }


    companion object {
        /**
         * Request code shared by selectImage and onActivityResult.
         */
        const val IMAGE_CODE = 101
    }


    override fun setLayout(): Int {
        return R.layout.fragment_web_view
    }
}
