/*
 * Base class for data-bound screens. onCreate optionally builds a third-party login listener,
 * styles the status bar, inflates the binding and then calls subclass hooks in a fixed order:
 * initView, setEvent, initData, observeLiveData, loadData. An isShowing flag, set in onResume and
 * cleared in onPause, decides whether request-limit events show a toast. The class also holds a
 * loading dialog and a WebView that is created on demand and destroyed in onStop. Activity results
 * go to the Tencent SDK together with the stored login listener.
 */
package com.zx.box.common.base

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.box.module_event.BoxBusBaseEventISubject
import com.zx.box.base.event.ThirdPartyLogin
import com.gyf.immersionbar.ImmersionBar
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.api.BaseUiListener
import com.zx.box.common.util.DialogUtils
import com.zx.box.common.util.JumpUtils
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.LoadingDialog
import com.zx.box.log.BLog

/**
 *描述: 所有界面的基类Activity
 */
abstract class BaseActivity<T : ViewDataBinding> : AppCompatActivity() {
    /**
     * onCreate sets this back to the same value, so subclasses that want their own tag must change
     * it after super.onCreate.
     */
    var tag = "BaseActivity"
    /**
     * The JvmName on the getter keeps it from clashing on the JVM with the explicit getMBinding
     * below.
     */
    @get:JvmName("mBindingValue")
    lateinit var mBinding: T

    /**
     * Calling this before onCreate has inflated the layout throws, because mBinding is lateinit.
     */
    fun getMBinding(): T = mBinding
    private var loadingDialog: LoadingDialog? = null
    private var mWebView: WebView? = null
    private var iuiListener: IUiListener? = null /*qq相关初始化*/
    @get:JvmName("isShowingValue")
    var isShowing: Boolean = false

    fun isShowing(): Boolean = isShowing

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (onNeedInitThirdPartyLogin())
            initThirdPartyLogin()
        initStatusBar()
        // mBinding is assigned before any hook runs, so initView and the later hooks can safely
        // use it.
        mBinding = DataBindingUtil.setContentView(this, setLayout())
        mBinding.lifecycleOwner = this
        // The activity is registered as lifecycle owner of the decor view so views under it can
        // look up the lifecycle.
        ViewTreeLifecycleOwner.set(window.decorView, this)
        tag = "BaseActivity"
        initView(savedInstanceState)
        setEvent()
        initData()
        observeLiveData()
        loadData()
        BoxBus.get().of(BoxBusBaseEventISubject::class.java)
            .REQUEST_LIMIT_EVENT()
            .observe(this) {
                // Events that arrive while the activity is paused are dropped, not queued.
                if (isShowing) {
                    ToastUtil.toastWithShortTime(it, "")
                }
            }
    }

    open fun onKeyListener(isPopup: Boolean?, keyboardHeight: Int?) {}

    /*软键盘兼容*/
    open fun onKeyboard(): Boolean {
        return false
    }

    /*软键盘兼容模式*/
    open fun onKeyboardMode(): Int {
        // The default makes the layout resize for the keyboard and keeps the keyboard hidden when
        // the screen opens.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
    }

    /*界面layout*/
    abstract fun setLayout(): Int

    /*view初始化*/
    abstract fun initView(savedInstanceState: Bundle?)

    /*view点击事件*/
    open fun setEvent() {}

    /*数据初始化*/
    open fun initData() {}

    /*主动加载数据*/
    open fun loadData() {}

    /*观察liveData*/
    open fun observeLiveData() {}

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without this, getIntent would keep returning the intent that first launched the
        // activity.
        setIntent(intent)
    }

    /*是否需要第三方登陆*/
    open fun onNeedInitThirdPartyLogin() :Boolean{
        return true
    }

    /*状态栏*/
    open fun initStatusBar() {
        // When this returns false, no status bar styling is applied at all.
        if (onStatusBarTransparent()) {
            ImmersionBar.with(this).keyboardMode(onKeyboardMode()).keyboardEnable(onKeyboard())
                .transparentStatusBar().setOnKeyboardListener { isPopup, keyboardHeight ->
                    onKeyListener(isPopup, keyboardHeight)
                }
                .navigationBarEnable(false)
                .statusBarColor(onStatusBarColor())
                .statusBarDarkFont(onStatusBarDarkFont(), 0.2f).init()
        }
    }

    /*状态栏颜色*/
    open fun onStatusBarColor(): Int {
        return android.R.color.transparent
    }

    /*状态栏是否透明*/
    open fun onStatusBarTransparent(): Boolean {
        return true
    }

    /*状态栏字体黑色*/
    open fun onStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * Unlike initStatusBar, this ignores onStatusBarTransparent and leaves out the keyboard
     * settings.
     */
    fun setStatusBarDarkFont(isDarkFont: Boolean){
         ImmersionBar.with(this)
            .transparentBar()
            .navigationBarEnable(false)
            .statusBarColor(onStatusBarColor())
            .statusBarDarkFont(isDarkFont, 0.2f).init()
    }

    @Synchronized
    fun showLoadingDialog(content: String? = null) {
        // A second call while the dialog is visible does nothing; otherwise a new dialog replaces
        // the old reference.
        if (loadingDialog?.isShowing == true) return
        loadingDialog = LoadingDialog.newInstance(content)
        loadingDialog!!.show(supportFragmentManager)
    }

    @Synchronized
    fun dismissLoadingDialog() {
        DialogUtils.tryDismiss(loadingDialog)
    }

    fun loadCustomerServiceUrl(url: String?) {
        try {
            // The WebView is built once and reused until destroyWebView clears the reference. It
            // is never added to a layout here.
            if (mWebView == null) {
                mWebView = WebView(this)
                BLog.d("mWebView 加载客服链接 $mWebView")
                mWebView?.settings?.javaScriptEnabled = true
                mWebView?.settings?.domStorageEnabled = true
                mWebView?.settings?.setSupportMultipleWindows(false)
                mWebView?.webViewClient = JumpUtils.H5WebViewClient()
            }
            // A null or empty url loads the fixed default address instead.
            if (url.isNullOrEmpty()) {
                mWebView?.loadUrl("https://work.weixin.qq.com/kfid/KF_ID_PLACEHOLDER")
            } else {
                mWebView?.loadUrl(url)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun destroyWebView() {
        try {
            BLog.d("mWebView 销毁:$mWebView")
            // The history and cache are cleared and a blank page is loaded before destroy. The
            // reference is then nulled so the next load builds a new WebView.
            mWebView?.clearHistory()
            mWebView?.clearCache(true)
            mWebView?.loadUrl("about:blank")
            mWebView?.freeMemory()
            // pauseTimers pauses JavaScript timers for every WebView in the process, not only this
            // one.
            mWebView?.pauseTimers()
            mWebView?.destroy()
            mWebView = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initThirdPartyLogin() {
        // Each callback posts a login event carrying openId, unionId and the fixed value 7.
        iuiListener = BaseUiListener { openId, unionId ->
            BoxBus.get().of(BoxBusBaseEventISubject::class.java).THIRD_PARTY_LOGIN_EVENT()
                .post(ThirdPartyLogin(openId, unionId, 7))
        }
    }

    /**
     * Returns null when onNeedInitThirdPartyLogin returned false.
     */
    fun getQQLoginListener(): IUiListener? = iuiListener

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on, even when the listener is null. One specific request and
        // result code pair is also handled directly.
        Tencent.onActivityResultData(requestCode, resultCode, data, iuiListener)
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                Tencent.handleResultData(data, iuiListener)
            }
        }
    }

    override fun onPause() {
        isShowing = false
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        isShowing = true
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, so a loaded page does not survive the app going to the background.
        destroyWebView()
    }
}
