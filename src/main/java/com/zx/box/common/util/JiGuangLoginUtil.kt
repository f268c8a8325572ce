/*
 * Runs a one-click phone-number login through the JVerification SDK and passes the resulting
 * content to the app's own login service. login() initializes the SDK, builds the auth page's
 * custom UI with setUi(), opens the page with loginAuth, and sends the result code either to
 * appServerLogin or straight to the caller's block. Auth-page events keep the shared isChecked
 * flag in step with the page, and that flag gates the QQ and WeChat buttons added to the page.
 * While the privacy box is unticked, a confirm dialog is shown instead. Its positive button finds
 * the page's CheckBox and login button in the view tree and taps them with synthetic touch events.
 */
package com.zx.box.common.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import cn.jiguang.verifysdk.CtLoginActivity
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean
import com.box.module_event.BoxBusCommonEventISubject
import com.cmic.gen.sdk.view.GenLoginAuthActivity
import com.zx.box.base.ext.scope
import com.zx.box.base.ext.scopeIo
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.api.QQApi
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.base.BoxActivityManager
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.requestPermission
import com.zx.box.common.login.LoginTypeHolder
import com.zx.box.common.service.LoginService
import com.zx.box.common.widget.GradientTextView
import com.zx.box.common.widget.dialog.ConfirmAppDialog
import com.zx.box.log.BLog
import com.zx.box.router.BoxRouter
import kotlinx.coroutines.delay

/**
 * The object keeps a View (otherNumberView) for the life of the process, and this lint suppression
 * covers that; the view is inflated from AppCore's context.
 */
@SuppressLint("StaticFieldLeak")
object JiGuangLoginUtil {
    /**
     * Auth-page event 6 sets this to true. Events 7 and 8, setUi and the exchange-number button
     * set it to false. While it is false, the QQ and WeChat buttons open the confirm dialog
     * instead of logging in.
     */
    var isChecked = false
    /**
     * A single params instance shared with otherNumberView. setUi assigns it, and
     * initOtherNumberView later changes its topMargin in place and requests a relayout, so both
     * always refer to the same object.
     */
    internal val otherNumberViewParams = RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    /**
     * Inflated once, on first use of the object, with no parent. It is reused as a custom view on
     * every auth page that setUi configures.
     */
    internal var otherNumberView: View =
        LayoutInflater.from(AppCore.context())
            .inflate(R.layout.other_number_view, null, false)

    // auto check
    internal fun autoClickCheckBox(view: View, finishCallback: () -> Unit) {
        // If no CheckBox exists under view, neither the tap nor finishCallback runs, so the
        // follow-up login steps in showSecondConfirmDialog are skipped too.
        findCheckBox(view) { checkBox: View ->
            simulateTouchEvent(checkBox, 10f, 10f)
            finishCallback.invoke()
        }
    }

    /**
     * Depth-first walk of the view tree that hands each CheckBox found among a ViewGroup's direct
     * children to callback. A root that is not a ViewGroup is ignored.
     */
    private fun findCheckBox(view: View, callback: (View) -> Unit) {
        when (view) {
            is ViewGroup -> {
                val childCount = view.childCount
                for (i in 0 until childCount) {
                    val childView = view.getChildAt(i)
                    if (childView is CheckBox) {
                        callback.invoke(childView)
                        return
                    } else if (childView is ViewGroup) {
                        findCheckBox(childView, callback)
                    }
                }
            }
        }
        return
    }

    // looks for the masked phone number text, e.g. "138****0000"
    internal fun findNumberView(
        view: View,
        callback: (ViewGroup, View) -> Unit
    ) {
        when (view) {
            is ViewGroup -> {
                val childCount = view.childCount
                for (i in 0 until childCount) {
                    val childView = view.getChildAt(i)
                    // Example: "138****0000" matches because it begins with "1" and contains four
                    // asterisks; a label such as "Login" does not.
                    if (childView is TextView) {
                        if (childView.text.startsWith("1") && childView.text.contains("****")) {
                            val parentView = childView.parent
                            // childView's parent is the ViewGroup currently being scanned, so this
                            // cast holds for every match made in this walk.
                            callback.invoke(parentView as ViewGroup, childView)
                            return
                        }
                    }
                    if (childView is ViewGroup) {
                        findNumberView(childView, callback)
                    }
                }
            }
        }
        return
    }

    /**
     * Uses the same walk as findNumberView, but it matches the TextView whose text equals the
     * one-click login label exactly. It passes that TextView's parent, so the synthetic tap goes
     * to the enclosing view.
     */
    internal fun findOneLoginView(
        view: View,
        callback: (View) -> Unit
    ) {
        when (view) {
            is ViewGroup -> {
                val childCount = view.childCount
                for (i in 0 until childCount) {
                    val childView = view.getChildAt(i)
                    // The comparison is exact. If the auth page shows any other label text,
                    // nothing matches, and the type-0 dialog path taps nothing.
                    if (childView is TextView && childView.text == "本机号码一键登录") {
                        val parentView = childView.parent
                        callback.invoke(parentView as View)
                        return
                    }
                    if (childView is ViewGroup) {
                        findOneLoginView(childView, callback)
                    }
                }
            }
        }
        return
    }

    /**
     * Called on auth-page event 2. It copies the masked number shown by the SDK into
     * otherNumberView's text view, moves the view down and reveals its parent container.
     */
    internal fun initOtherNumberView(otherNumberView: View) {
        scope {
            // The search runs inside scope's coroutine 100 ms after the event, not synchronously
            // within the event callback.
            delay(100)
            val text = otherNumberView.findViewById<TextView>(R.id.text)
            val activity = BoxActivityManager.getCurrentCLoginActivity()
            if (activity != null) {
                activity.window.decorView.run {
                    findNumberView(this@run) { _, number ->
                        if (number.id == text.id) {
                            return@findNumberView
                        }
                        text.text = (number as TextView).text
                        // 188 dp is converted to pixels. Because otherNumberViewParams is this
                        // view's layout params, changing topMargin moves the view, and
                        // requestLayout applies the change.
                        otherNumberViewParams.topMargin = DensityUtil.dp2pxInt(dpValue = 188f)
                        otherNumberView.requestLayout()
                        otherNumberView.findViewById<View>(R.id.parent).visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Looks up LoginService by router path and sends content to it. If the lookup does not yield a
     * LoginService, nothing is sent and block is never called.
     */
    internal fun appServerLogin(
        content: String,
        block: (Boolean, Boolean) -> Any
    ) {
        (BoxRouter.navigation("/login_module/service/login") as? LoginService)?.login(
            content,
            object : LoginService.LoginResultListener {
                // On success, posts true on the fast-login bus event, closes the auth page and
                // reports block(true, false).
                override fun onSuccess() {
                    BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                        .LOGIN_FAST_EVENT()
                        .post(true)
                    JiGuangLoginUtil.dismiss()
                    block.invoke(true, false)
                }

                // Logs the failure, closes the auth page and reports block(false, false), the same
                // pair login reports for its other failures.
                override fun onError(code: Int?, msg: String?) {
                    BLog.d("code=$code msg=$msg")
                    BLog.d("一键登录异常  code=$code msg=$msg")
                    JiGuangLoginUtil.dismiss()
                    block.invoke(false, false)
                }
            })
    }

    /**
     * Builds the JVerifyUIConfig for the auth page and resets isChecked. login calls this before
     * loginAuth, so the config is registered when the page opens.
     */
    private fun setUi() {
        isChecked = false
        val applyCore = AppCore
        val btnExchange = GradientTextView(applyCore.context())
        btnExchange.run {
            text = ResourceUtils.getString(R.string.common_login_other)
            gravity = Gravity.CENTER
            textSize = 14f
            layoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                topMargin = DensityUtil.dp2pxInt(applyCore.context(), 400F)
            }
            setTextColor(ResourceUtils.getColor(R.color.cl_FF6611))
        }

        // Assigning the shared params here is what lets initOtherNumberView move this view later
        // just by editing topMargin.
        otherNumberView.layoutParams = otherNumberViewParams
        // With ?.run, a layout lacking this id leaves the button with no listener rather than
        // failing.
        otherNumberView.findViewById<LinearLayout>(R.id.btn_exchange_number)?.run {
            this.setOnClickListener {
                with(BuryPointUtils) {
                    this@JiGuangLoginUtil.reportBuryPoint("P04", "P0405")
                }
                RouterHelper.Login.jump2Login(false)
                isChecked = false
                dismiss()
            }
        }

        val thirdPartyLoginLayout = LayoutInflater.from(applyCore.context())
            .inflate(R.layout.third_party_login_new, null, false).apply {
                LoginTypeHolder.run {
                    this.freshUi(this@apply.findViewById(R.id.iv_tips1), 1)
                    this.freshUi(this@apply.findViewById(R.id.iv_tips2), 2)
                    this.freshUi(this@apply.findViewById(R.id.iv_tips3), 3)

                }
                this.findViewById<LinearLayout>(R.id.btn_login_qq).setOnClickListener {
                    // While isChecked is false, the tap only opens the confirm dialog with type 1.
                    // Accepting the dialog ticks the CheckBox and then runs this same QQ login.
                    if (!isChecked) {
                        showSecondConfirmDialog(1)
                        return@setOnClickListener
                    }
                    with(BuryPointUtils) {
                        this@JiGuangLoginUtil.reportBuryPoint("P04", "P0409")
                    }
                    val activity = BoxActivityManager.getCurrentActivity()
                    // QQ login proceeds only when the current activity is a BaseActivity that
                    // supplies a QQ login listener. Otherwise the tap ends after the bury-point
                    // report and the page stays open.
                    if (activity is BaseActivity<*>) {
                        val qqLoginListener = activity.getQQLoginListener()
                            ?: return@setOnClickListener
                        QQApi.loginQQ(activity, qqLoginListener)
                        dismiss()
                    }
                }
                this.findViewById<LinearLayout>(R.id.btn_login_wx).setOnClickListener {
                    if (!isChecked) {
                        showSecondConfirmDialog(2)
                        return@setOnClickListener
                    }
                    with(BuryPointUtils) {
                        this@JiGuangLoginUtil.reportBuryPoint("P04", "P0408")
                    }
                    // Unlike the QQ path, the WeChat path does not call dismiss, so the auth page
                    // stays open.
                    WXApi.loginWX()
                }
                // The account-login button is not gated by isChecked.
                this.findViewById<LinearLayout>(R.id.btn_login_box).setOnClickListener {
                    with(BuryPointUtils) {
                        this@JiGuangLoginUtil.reportBuryPoint("P04", "P0410")
                    }
                    RouterHelper.Login.jump2AccountLogin(false)
                    dismiss()
                }
                layoutParams =
                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                        .apply {
                            addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                            // Anchored to the bottom of the auth page and lifted by the
                            // dp_third_login_bottom dimension.
                            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                            bottomMargin = ResourceUtils.getDimensionPixelSize(R.dimen.dp_third_login_bottom)
                        }
            }
        val img = ImageView(applyCore.context()).apply {
            setImageResource(R.drawable.ic_login_back)
        }
        // Two privacy entries. The first entry's third argument is the text placed between it and
        // the second entry; the second entry has an empty one because it ends the list.
        val list = arrayListOf<PrivacyBean>().apply {
            add(
                PrivacyBean(
                    ResourceUtils.getString(R.string.fast_login_privacy_agreement),
                    "https://protocol.example/protocol/info/146",
                    " 和"
                )
            )
            add(
                PrivacyBean(
                    ResourceUtils.getString(R.string.fast_login_privacy),
                    "https://protocol.example/protocol/info/147",
                    ""
                )
            )
        }
        // The SDK's own number text gets size 0, so the visible number is the copy that
        // initOtherNumberView places in otherNumberView. enableHintToast with MToast turns the
        // SDK's unticked-box hint into confirm dialog type 0.
        val config: JVerifyUIConfig = JVerifyUIConfig.Builder()
            .setLogoImgPath("ic_app_logo_new")
            .setStatusBarColorWithNav(true)
            .setStatusBarDarkMode(true)
            .setNavReturnImgPath("ic_login_back")
            .setNavText("")
            .setNavColor(ResourceUtils.getColor(R.color.cl_white))
            .setLogoWidth(ResourceUtils.getDimensionPixelSize(R.dimen.dp_logo_width))
            .setLogoHeight(ResourceUtils.getDimensionPixelSize(R.dimen.dp_logo_height))
            .setNumberColor(ResourceUtils.getColor(R.color.cl_141418))
            .setNumberSize(0)
            .setSloganTextColor(ResourceUtils.getColor(R.color.cl_6D6D72))
            .setSloganTextSize(12)
            .setSloganOffsetY(236)
            .setLogBtnWidth(291)
            .setLogBtnHeight(48)
            .setLogBtnImgPath("login_bg_fast_login")
            .setLogBtnTextColor(ResourceUtils.getColor(R.color.cl_white))
            .setLogBtnTextSize(14)
            .setLogBtnOffsetY(328)
            .setAppPrivacyColor(
                ResourceUtils.getColor(R.color.cl_98989E),
                ResourceUtils.getColor(R.color.cl_app_privacy)
            )
            .setPrivacyText(
                ResourceUtils.getString(R.string.fast_login_pricvacy_hint),
                ResourceUtils.getString(R.string.fast_login_pricacy_login)
            )
            .setPrivacyTextSize(12)
            .setPrivacyNameAndUrlBeanList(list)
            .setPrivacyTextCenterGravity(true)
            .setPrivacyCheckboxInCenter(false)
            .setPrivacyStatusBarColorWithNav(true)
            .setPrivacyStatusBarDarkMode(true)
            .setPrivacyNavTitleTextColor(ResourceUtils.getColor(R.color.cl_141418))
            .setPrivacyNavTitleTextBold(true)
            .setPrivacyNavColor(ResourceUtils.getColor(R.color.cl_one_login))
            .setPrivacyNavReturnBtn(img)
            .setPrivacyCheckboxSize(40)
            .setUncheckedImgPath("radio_button_uncheck_one_login")
            .setCheckedImgPath("radio_button_checked_one_login")
            .setPrivacyOffsetX(50)
            .enableHintToast(true, MToast(applyCore.context()))
            .addCustomView(thirdPartyLoginLayout, false) { _, _ ->

            }
            .addCustomView(otherNumberView, false) { _, _ ->
            }
            .build()
        // Registers the config with the SDK ahead of the loginAuth call in login.
        JVerificationInterface.setCustomUIWithConfig(config)
    }

    // the SDK shows this toast when the privacy box is unchecked; a confirm dialog is shown instead
    class MToast(context: Context?) : Toast(context) {
        /**
         * The toast itself is never displayed. Dialog type 0 is shown instead, and its positive
         * button ticks the CheckBox and taps the one-click login button.
         */
        override fun show() {
            showSecondConfirmDialog(0)
        }
    }

    /**
     * Closes the auth page according to its concrete class: the SDK dismiss call for
     * CtLoginActivity, a plain finish for GenLoginAuthActivity. A destroyed activity, an activity
     * of any other type, or no login activity at all is left untouched.
     */
    fun dismiss() {
        val activity = BoxActivityManager.getCurrentCLoginActivity()
        if (activity != null && !activity.isDestroyed) {
            if (BoxActivityManager.getCurrentCLoginActivity() is CtLoginActivity) {
                JVerificationInterface.dismissLoginAuthActivity()
            } else if (BoxActivityManager.getCurrentCLoginActivity() is GenLoginAuthActivity
            ) {
                BoxActivityManager.getCurrentCLoginActivity()?.finish()
            }
        }
    }

    /**
     * @param block (Boolean, Boolean)
     *      first：true          登录成功
     *      second:  true        选择其他登录方式
     */
    fun login(block: (Boolean, Boolean) -> Any) {
        BLog.d("一键登录  初始化=${JVerificationInterface.isInitSuccess()}")
        // QQ and WeChat are initialized on an IO coroutine that login does not wait for. The
        // verify SDK is initialized on the calling thread, and only if its earlier init has not
        // succeeded.
        scopeIo {
            QQApi.init()
            WXApi.init()
        }
        if (!JVerificationInterface.isInitSuccess()) {
            JVerificationInterface.init(AppCore.context())
        }
        val applyCore = AppCore
        // If checkVerifyEnable returns false, block(false, false) is reported at once and no auth
        // page is shown.
        if (JVerificationInterface.checkVerifyEnable(applyCore.context())) {
            LoginSettings().run {
                // With auto-finish off, the auth page stays open after loginAuth reports a code.
                // Only the paths that call dismiss close it.
                this.isAutoFinish = false
                // 10 * 1000 = 10000.
                this.timeout = 10 * 1000
                this.authPageEventListener = object : AuthPageEventListener() {
                    override fun onEvent(cmd: Int, msg: String) {
                        BLog.d("一键登录 授权页点击 cmd:$cmd msg:$msg")
                        val listener = this
                        // Handled event codes: 1 and 2 report bury points, and 2 also fills
                        // otherNumberView. 6 sets isChecked, and 7 and 8 clear it. Any other code
                        // is only logged.
                        when (cmd) {
                            1 -> {
                                with(BuryPointUtils) {
                                    listener.reportBuryPoint("P04", "P0402")
                                }
                            }
                            2 -> {
                                with(BuryPointUtils) {
                                    listener.reportBuryPoint("P04", "P0401")
                                }
                                initOtherNumberView(
                                    otherNumberView
                                )
                            }
                            6 -> {
                                isChecked = true
                                with(BuryPointUtils) {
                                    listener.reportBuryPoint("P04", "P0403")
                                }
                            }
                            7 -> {
                                isChecked = false
                            }
                            8 -> {
                                isChecked = false
                                with(BuryPointUtils) {
                                    listener.reportBuryPoint("P04", "P0404")
                                }
                            }
                        }
                    }
                }
                // Must run before loginAuth so the custom UI and the MToast hint are registered
                // for the page about to open.
                setUi()
                JVerificationInterface.loginAuth(applyCore.context(), this) { code, content, _, _ ->
                    BLog.d("一键登录  code=${code}")
                    // Only code 6000 continues to the server login with content. 6002 reports
                    // block(false, true), which the KDoc above documents as choosing another login
                    // method. 6004 is ignored and the page stays open. Any other code reports
                    // block(false, false) and closes the page.
                    when (code) {
                        6000 -> {
                            val activity = BoxActivityManager.getCurrentCLoginActivity()
                            // When the app's package name equals this one value and a login
                            // activity exists, the server login runs from the callback of a
                            // permission request on that activity. The new GradientTextView only
                            // serves as the extension's receiver.
                            if ("com.dorvator" == AppCore.context().packageName && activity != null) {
                                GradientTextView(activity).requestPermission(activity, true) {
                                    appServerLogin(content, block)
                                }
                            } else {
                                appServerLogin(content, block)
                            }
                        }
                        6002 -> {
                            block.invoke(false, true)
                        }
                        6004 -> {}
                        else -> {
                            block.invoke(false, false)
                            dismiss()
                        }
                    }
                }
            }
        } else {
            block.invoke(false, false)
        }
    }

    /**
     * type selects what the positive button does: 0 ticks the CheckBox and taps the one-click
     * login button, 1 ticks it and starts QQ login, 2 ticks it and starts WeChat login, and any
     * other value does nothing. No dialog appears when there is no current login activity.
     */
    private fun showSecondConfirmDialog(type: Int) {
        val activity = BoxActivityManager.getCurrentCLoginActivity()
        if (activity != null) {
            ConfirmAppDialog(activity)
                .setTitle(ResourceUtils.getString(R.string.common_login_launch_agreement_title))
                .setContent(
                    ResourceUtils.getString(
                        R.string.common_login_second_confirm_content,
                        "https://protocol.example/protocol/info/146",
                        "https://protocol.example/protocol/info/147"
                    )
                )
                .setPositive(ResourceUtils.getString(R.string.common_login_second_confirm_agree_and_login))
                .setNegative(ResourceUtils.getString(R.string.common_login_second_confirm_back))
                .setAutoDismiss(true)
                .setOnClickListener(object : ConfirmAppDialog.OnClickListener {
                    override fun onPositiveClick() {
                        val listener = this
                        when (type) {
                            0 -> {
                                activity.window.decorView.run {
                                    autoClickCheckBox(this) {
                                        // After the tap, the search starts again from the decor
                                        // view, so the login button is found wherever it sits
                                        // relative to the CheckBox.
                                        findOneLoginView(activity.window.decorView) {
                                            simulateTouchEvent(
                                                it,
                                                10f,
                                                10f
                                            )
                                        }
                                    }
                                }
                            }
                            1 -> {
                                with(BuryPointUtils) {
                                    listener.reportBuryPoint("P04", "P0409")
                                }
                                activity.window.decorView.run {
                                    autoClickCheckBox(this) {
                                        // Reads the top activity here, which can differ from the
                                        // login activity captured by the dialog, because the QQ
                                        // listener comes from a BaseActivity.
                                        val currentActivity = BoxActivityManager.getCurrentActivity()
                                        if (currentActivity is BaseActivity<*>) {
                                            val qqLoginListener = currentActivity.getQQLoginListener()
                                                ?: return@autoClickCheckBox
                                            QQApi.loginQQ(currentActivity, qqLoginListener)
                                            dismiss()
                                        }
                                    }
                                }
                            }
                            2 -> {
                                with(BuryPointUtils) {
                                    listener.reportBuryPoint("P04", "P0408")
                                }
                                activity.window.decorView.run {
                                    autoClickCheckBox(this) {
                                        WXApi.loginWX()
                                    }
                                }
                            }
                        }
                    }

                    // Declining leaves the box unticked and the page unchanged; setAutoDismiss
                    // closes the dialog on either button.
                    override fun onNegativeClick() {}
                })
                .show()
        }
    }

    /**
     * Dispatches a DOWN event and then an UP event at (x, y) in the view's own coordinates, so the
     * view's normal touch handling runs. Example: x=10 and y=10 tap 10 px in from its top-left
     * corner.
     */
    internal fun simulateTouchEvent(view: View, x: Float, y: Float) {
        val downTime = SystemClock.uptimeMillis()
        // eventTime is 100 ms after downTime, and the UP event's times are each shifted another
        // 100 ms.
        val eventTime = SystemClock.uptimeMillis() + 100
        view.dispatchTouchEvent(
            MotionEvent.obtain(
                downTime,
                eventTime,
                MotionEvent.ACTION_DOWN,
                x,
                y,
                0
            )
        )
        view.dispatchTouchEvent(
            MotionEvent.obtain(
                downTime + 100,
                eventTime + 100,
                MotionEvent.ACTION_UP,
                x,
                y,
                0
            )
        )
    }
}
