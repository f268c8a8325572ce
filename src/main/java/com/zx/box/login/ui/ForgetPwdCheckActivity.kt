/*
 * Second step of the phone flows: sends a verification code, blocks resending during a countdown,
 * and checks the code typed into VerificationCodeView. In mode 1 it sends and checks against the
 * injected phone, then moves to password reset with that phone and code. In mode 2 it requests the
 * code through olderPhoneGetVerifyCode, checks it by the logged-in user's name, and moves on to
 * rebinding. Typed text is kept in the view model's _verifyCode and read back on confirm.
 */
package com.zx.box.login.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.ext.scope
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.common.widget.VerificationCodeView
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityForgetPwdCheckBinding
import com.zx.box.login.vm.LoginViewModel2
import com.zx.box.router.BoxRouter
import kotlinx.coroutines.delay
import kotlin.jvm.JvmField

/**
 * 忘记密码验证码页面
 */
@Route(path = "/login_module/activity/forget_pwd_check")
class ForgetPwdCheckActivity : BaseActivity<LoginActivityForgetPwdCheckBinding>() {
    /**
     * Filled from the "phone" route extra by injection; it stays empty if the extra is absent.
     */
    @JvmField
    @Autowired
    var phone: String = ""
    @JvmField
    @Autowired
    var type: Int = 1//1 忘记密码校验， 2绑定手机号校验
    private val viewModel: LoginViewModel2 by lazy {
        ViewModelProvider(this).get(LoginViewModel2::class.java)
    }

    override fun setLayout(): Int {
        return R.layout.login_activity_forget_pwd_check
    }

    /**
     * Requests a code right away and starts the 60-second resend lock, the same as a tap on the
     * resend text.
     */
    override fun initData() {
        getCode()
        startTiming(60)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Injection must come first, because the lines below read phone and type.
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
        viewModel._phoneNum.value = phone
        // Keeps the first three and last four digits of each 11-digit run, so 13912345678 becomes
        // 139****5678; input without such a run is shown unchanged.
        val maskedPhone = phone.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
        mBinding.tvSendCodeTip.text =
            ResourceUtils.getString(R.string.login_send_code_to_phone, maskedPhone)
        mBinding.tbNav.setTitleText(if (type == 1) ResourceUtils.getString(R.string.login_password_forget_title) else ResourceUtils.getString(R.string.login_phone_rebind))
    }

    override fun observeLiveData() {
        viewModel._resultLiveData.observe(this) {
            if (it) {
                finish()
            }
        }
    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener {
            finish()
        }
        mBinding.tvConfirm.setOnClickListener {
            // A null code, when nothing has been typed yet, is sent as an empty string.
            val code = viewModel._verifyCode.value ?: ""
            if (type == 1) {
                viewModel.checkCode(phone, code) {
                    //成功回调
                    if (it) {
                        RouterHelper.Login.jump2ForgetPwdReset(this.phone, code)
                        finish()
                    }
                }
            } else {
                // With no logged-in user, an empty name is sent.
                viewModel.checkCodeByUserName(UserInfoUtils.getUser()?.userName ?: "", code) {
                    //成功回调
                    if (it) {
                        RouterHelper.Mine.jump2ExchangeBindNext(false, 2)
                        finish()
                    }
                }
            }
        }
        // Reachable only at 0, because showSendCodeTiming disables this view while seconds remain.
        mBinding.tvSendCodeTiming.setOnClickListener {
            getCode()
            startTiming(60)
        }
        mBinding.verificationCodeView.setOnCodeFinishListener(object :
            VerificationCodeView.OnCodeFinishListener {
            // Left empty on purpose: confirm reads the value stored by onTextChange.
            override fun onComplete(view: View?, content: String?) {
            }

            override fun onTextChange(view: View?, content: String?) {
                viewModel._verifyCode.value = content
            }
        })
    }

    private fun getCode() {
        if (type == 1) {
            viewModel.getVerifyCode(this.phone)
        } else {
            viewModel.olderPhoneGetVerifyCode()
        }
    }

    // Shows the remaining seconds, then counts down once per second until 0
    private fun startTiming(time: Int) {
        // Each step launches a new coroutine that waits one second and then recurses. Starting
        // from 60 it shows 60s, 59s … 1s, then the get-code text at 0, and stops when next reaches
        // -1.
        scope {
            showSendCodeTiming(time)
            delay(1000)
            val next = time - 1
            if (next >= 0) {
                startTiming(next)
            }
        }
    }

    private fun showSendCodeTiming(time: Int) {
        val tvSendCodeTiming = mBinding.tvSendCodeTiming
        // Enabled only at 0, which is what gates the resend click.
        tvSendCodeTiming.isEnabled = !(time > 0)
        if (time > 0) {
            tvSendCodeTiming.setTextColor(ResourceUtils.getColor(R.color.cl_6D6D72))
            tvSendCodeTiming.text =
                ResourceUtils.getString(R.string.login_send_code_timing, "${time}s")
        } else {
            tvSendCodeTiming.setTextColor(ResourceUtils.getColor(R.color.cl_FF6611))
            tvSendCodeTiming.text = ResourceUtils.getString(
                R.string.login_send_code_timing,
                ResourceUtils.getString(R.string.get_code)
            )
        }
    }

}
