/*
 * Runs a phone-number login screen. The phone and code fields come from a view model bound to the
 * layout. Sending a code or logging in goes ahead only when the agreement box is ticked; otherwise
 * a confirm dialog opens, tagged with the action that was blocked. Sending a code starts a
 * once-per-second countdown that restores the send button after it runs out, while the QQ, WeChat
 * and account buttons branch to other login paths. A successful view-model login, a fast-login
 * event or a third-party login event closes the screen; success also posts a true login event, and
 * leaving by back without success posts false.
 */
package com.zx.box.login.ui

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.ext.scopeIo
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.api.QQApi
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.loadRoundSquare
import com.zx.box.common.ext.requestPermission
import com.zx.box.common.imageloader.core.ImageUrl
import com.zx.box.common.imageloader.core.model.SquareRoundVo
import com.zx.box.common.login.LoginTypeHolder
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.common.widget.dialog.ConfirmDialog
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityLoginBinding
import com.zx.box.login.vm.LoginViewModel2
import com.zx.box.router.BoxRouter
import kotlin.jvm.JvmField

/**
 * @description 手机号登录页
 */
@Route(path = "/login_module/activity/login")
class LoginActivity : BaseActivity<LoginActivityLoginBinding>() {
    // “勾选用户协议”
    @Autowired
    @JvmField
    var isChecked: Boolean = false

    // 记录登录是否成功
    private var isLoginSuccess = false

    /**
     * Created on first use and scoped to this activity by ViewModelProvider, so it survives
     * configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this)[LoginViewModel2::class.java] }

    //验证码倒计时时长
    private val durationGetVerifyCode: Int = 60
    /**
     * Seconds left in the countdown. getVerifyCode shows and decrements it once before countDown
     * starts, so the display reads 60 immediately and 59 one second later.
     */
    private var time: Int = durationGetVerifyCode

    /**
     * 倒计时
     */
    private fun countDown() {
        // Each call schedules one tick a second later and schedules the next tick from inside it
        // while time is above zero. The ticks show 59 down to 1, and the tick that finds 0
        // restores the button.
        mBinding.layoutPhoneLogin.tvGetVerifyCode.postDelayed({
            if (time > 0) {
                // The post-decrement displays the current value and then lowers it by one.
                mBinding.layoutPhoneLogin.tvTime.text = resources.getString(R.string.login_time).format(time--)
                countDown()
            } else {
                // 倒计时结束，恢复获取验证码按钮
                mBinding.layoutPhoneLogin.tvTime.visibility = View.GONE
                mBinding.layoutPhoneLogin.tvGetVerifyCode.visibility = View.VISIBLE
                mBinding.layoutPhoneLogin.tvGetVerifyCode.text = "重新获取"
                // Reset so the next request counts from the full duration again.
                time = durationGetVerifyCode
            }
        }, 1000)
    }

    /**
     * Checks run in order: agreement, then phone format, then code format. Only when all three
     * pass is phoneLogin sent, and its result arrives through _loginLiveData in observeLiveData.
     */
    private fun gotoLogin() {
        // 判断有无勾选用户协议
        if (!mBinding.tvAgreement.isChecked) {
            // Type 0 marks the dialog as opened from phone login.
            showSecondConfirmDialog(0)
        } else {
            if (!viewModel.isPhoneNumValid()) {
                ToastUtil.toastWithShortTime(R.string.login_error_phone_num_format)
                return
            }
            if (!viewModel.isVerifyCodeValid()) {
                ToastUtil.toastWithShortTime(R.string.login_error_verify_code_format)
                return
            }
            viewModel.phoneLogin()
        }
    }

    /**
     * When the app's package name equals that one value, login waits for the requestPermission
     * callback; in every other build it proceeds at once.
     */
    fun phoneLogin(view: View) {
        if ("com.dorvator" == view.context.packageName) {
            view.requestPermission(this, false) {
                gotoLogin()
            }
        } else {
            gotoLogin()
        }
    }

    /**
     * Within this file, type is -1 for the code request, 0 for phone login, 1 for QQ and 2 for
     * WeChat. The dialog closes itself on a button press and hands the type and this activity to
     * SecondConfirmClickListener.
     */
    private fun showSecondConfirmDialog(type: Int) {
        ConfirmDialog.Builder()
            .setTitle(ResourceUtils.getString(R.string.login_launch_agreement_title))
            .setContent(
                ResourceUtils.getString(
                    R.string.login_second_confirm_content,
                    "https://agreements.example/protocol/info/146",
                    "https://agreements.example/protocol/info/147"
                )
            )
            .setPositiveBtnText(R.string.login_second_confirm_agree_and_login)
            .setNegativeBtnText(R.string.login_second_confirm_back)
            .setAutoDismiss(true)
            .setOnClickListener(
                SecondConfirmClickListener(
                    type,
                    LoginActivity@ this
                )
            ).build()
            .show(supportFragmentManager)
    }

    /**
     * Empties both the bound phone value and the view model's cached number.
     */
    fun clearPhone(view: View) {
        viewModel._phoneNum.value = ""
        viewModel.clearPhoneNumCache()
    }

    fun getVerifyCode(view: View?) {
        // Unlike gotoLogin, the phone format is checked before the agreement, so a bad number
        // shows a toast and never opens the dialog.
        if (!viewModel.isPhoneNumValid()) {
            ToastUtil.toastWithShortTime(R.string.login_error_phone_num_format)
            return
        }
        // 判断有无勾选用户协议
        if (!mBinding.tvAgreement.isChecked) {
            showSecondConfirmDialog(-1)
        } else {
            //请求获取验证码接口
            viewModel.getVerifyCode()
            //倒计时时长
            mBinding.layoutPhoneLogin.tvTime.text = resources.getString(R.string.login_time).format(time--)
            // Hiding the send button during the countdown keeps a second request from starting
            // while the timer runs.
            mBinding.layoutPhoneLogin.tvTime.visibility = View.VISIBLE
            mBinding.layoutPhoneLogin.tvGetVerifyCode.visibility = View.GONE
            countDown()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Must run before isChecked is read below, because it fills the @Autowired field from the
        // route's arguments.
        BoxRouter.inject(this)

        //刷新每日免费试玩时长
        scopeIo {
            // Runs in the IO scope, so the refresh stays off the main thread.
            FreeTryPlayTimeManager.getInstance().freshFreeTryPlayTime()
        }

        mBinding.privacyLink = "https://agreements.example/protocol/info/147"

        mBinding.tvAgreement.isChecked = isChecked
        //App logo
        mBinding.ivLogo.loadRoundSquare(ImageUrl.buildResourceId(R.drawable.app_ic_launcher),this, SquareRoundVo(DensityUtil.dp2pxInt(this, 16f), 0))
        //导航栏左侧按钮
        mBinding.tbNav.setLeftImageClickListener {
            //登陆页返回按钮点击
            BuryPointUtils.reportBuryPoint(this, "P04", "P0402")
            onBackPressed()
        }
        // 屏蔽协议文本的选择菜单
        mBinding.tvAgreement.customSelectionActionModeCallback = object : android.view.ActionMode.Callback {
            override fun onCreateActionMode(mode: android.view.ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: android.view.ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onActionItemClicked(mode: android.view.ActionMode?, item: MenuItem?): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: android.view.ActionMode?) {
            }
        }

        mBinding.tvAgreement.setOnClickListener {
            // The box is toggled only when the text has no selection, meaning both ends are -1. If
            // a tap leaves a selection in the text, the box keeps its state.
            if (mBinding.tvAgreement.selectionStart == -1 && mBinding.tvAgreement.selectionEnd == -1) {
                mBinding.tvAgreement.toggle()
            }
            //用户协议勾选事件
            if (mBinding.tvAgreement.isChecked) {
                // Reported only when the click leaves the box checked, not when it unchecks it.
                BuryPointUtils.reportBuryPoint(this, "P04", "P0406")
            }
        }

        mBinding.layoutPhoneLogin.edtPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Fires on any edit that leaves exactly 11 characters, including a paste, and
                // moves focus to the code field.
                if (s.toString().length == 11) {
                    mBinding.layoutPhoneLogin.edtCode.requestFocus()
                }
            }
        })

        //第三方登录
        //QQ
        mBinding.layoutThirdPartyLogin.btnLoginQq.setOnClickListener {
            if (!mBinding.tvAgreement.isChecked) {
                showSecondConfirmDialog(1)
                return@setOnClickListener
            }
            // If no listener is available, the click does nothing: no report and no QQ call.
            val iUiListener = getQQLoginListener() ?: return@setOnClickListener
            BuryPointUtils.reportBuryPoint(this, "P04", "P0409")
            QQApi.loginQQ(this, iUiListener)
        }
        //微信
        mBinding.layoutThirdPartyLogin.btnLoginWx.setOnClickListener {
            if (!mBinding.tvAgreement.isChecked) {
                showSecondConfirmDialog(2)
                return@setOnClickListener
            }
            BuryPointUtils.reportBuryPoint(this, "P04", "P0408")
            WXApi.loginWX()
        }
        //Box 大账号登录
        mBinding.layoutThirdPartyLogin.btnLoginBox.setOnClickListener {
            //避免返回到当前页面
            BuryPointUtils.reportBuryPoint(this, "P04", "P0410")
            RouterHelper.Login.jump2AccountLogin(false)
            finish()
        }
        // Does the same as the account button above but reports no event.
        mBinding.tvAccountLogin.setOnClickListener {
            RouterHelper.Login.jump2AccountLogin(false)
            finish()
        }
        mBinding.tvAccountRegister.setOnClickListener {
            RouterHelper.Login.jump2AccountRegister(false)
            finish()
        }

        // Prefills the phone field; onNewIntent repeats this when the activity is reused.
        viewModel.fillCachePhoneNum()

        // 上报页面浏览
        BuryPointUtils.reportBuryPoint(this, "P04", "P0401")
    }

    override fun initData() {
        super.initData()
        // Gives the included phone layout this view model so its bindings can read it.
        mBinding.layoutPhoneLogin.viewModel = viewModel
    }

    override fun observeLiveData() {
        //快速登录成功，关闭当前页面
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_FAST_EVENT()
            .observe(this) {
                this.finish()
            }
        //登录成功关闭页面
        viewModel._loginLiveData.observe(this) {
            // Set before finish so onBackPressed does not post a failure; onPause clears it again.
            isLoginSuccess = true
            ToastUtil.toastWithShortTime(R.string.login_success)

            //发送登录成功事件
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(true)
            finish()
        }

        viewModel._verifyCode.observe(this) {
            // The two login buttons swap so that exactly one is visible. For example, a
            // 6-character code shows the gradient button, and 5 or 7 characters show the default
            // one.
            mBinding.layoutPhoneLogin.tvGradientLogin.isVisible = it.length == 6
            mBinding.layoutPhoneLogin.tvDefaultLogin.isVisible = it.length != 6
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed has already started finishing the activity, but a false login event
        // is still posted when no login succeeded.
        if (!isLoginSuccess) {
            BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT().post(false)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        viewModel.fillCachePhoneNum()
    }

    override fun onPause() {
        super.onPause()
        // isChecked is read only in initView, so this reset changes only the field, not the
        // checkbox already on screen.
        isChecked = false
        isLoginSuccess = false
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so the three hint icons follow LoginTypeHolder each time the
        // screen returns.
        LoginTypeHolder.freshUi(mBinding.layoutThirdPartyLogin.ivTips1, LoginTypeHolder.TYPE_WX)
        LoginTypeHolder.freshUi(mBinding.layoutThirdPartyLogin.ivTips2, LoginTypeHolder.TYPE_QQ)
        LoginTypeHolder.freshUi(mBinding.layoutThirdPartyLogin.ivTips3, LoginTypeHolder.TYPE_ACCOUNT)
    }

    override fun setLayout(): Int = R.layout.login_activity_login

    override fun setEvent() {
        super.setEvent()
        viewModel.loadDialog.observe(this) {
            // The loading dialog shows the state's hint while isLoading is true and is dismissed
            // otherwise.
            if (it.isLoading) {
                showLoadingDialog(it.hint)
            } else {
                dismissLoadingDialog()
            }
        }
        // A login finished through a third-party path also closes this screen.
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_THIRD_PARTY_LOGIN_EVENT().observe(this) {
            finish()
        }

    }
}
