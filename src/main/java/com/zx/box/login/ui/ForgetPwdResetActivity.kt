/*
 * Lets a user set a new password: phone and code arrive by route injection, the confirm click
 * checks the typed password and passes all three to LoginViewModel2, and a true result toasts
 * success and closes the screen.
 */
package com.zx.box.login.ui

import android.os.Bundle

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.ext.scope
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.login.PasswordUtils
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityForgetPwdResetBinding
import com.zx.box.login.vm.LoginViewModel2
import com.zx.box.router.BoxRouter

import kotlin.jvm.JvmField

@Route(path = "/login_module/activity/forget_pwd_reset")
class ForgetPwdResetActivity: BaseActivity<LoginActivityForgetPwdResetBinding>() {

    /**
     * Built on first access and scoped to this activity.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(LoginViewModel2::class.java) }

    @Autowired
    @JvmField
    var phone: String = ""//手机号

    @Autowired
    @JvmField
    var code: String = ""//验证码

    override fun setLayout(): Int = R.layout.login_activity_forget_pwd_reset


    override fun initView(savedInstanceState: Bundle?) {
        // Fills phone and code from the intent extras, which the confirm click later sends.
        BoxRouter.inject(this)
        mBinding.viewModel = viewModel
    }

    override fun observeLiveData() {
        viewModel._resultLiveData.observe(this,{
            // Only a true result reacts; false leaves the screen open.
            if(it){
                scope {
                    ToastUtil.toastWithShortTime(R.string.mine_password_update_success)
                    finish()
                }
            }
        })
    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener { finish() }
        mBinding.tvConfirm.setOnClickListener {
            // An unset field is checked as an empty string.
            val password = viewModel._passwordNum.value?:""
            if(PasswordUtils.isVerifyPasswordValid(password)){
                viewModel.setNewPassword(phone, code, password)
            }
        }

    }
}
