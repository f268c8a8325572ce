/*
 * First step of password recovery: the user enters a phone number or account name, and
 * checkPhoneBindAccount, which takes a View so it can act as a click handler, asks LoginViewModel2
 * whether that input maps to a bound phone. The lookup result picks one of three outcomes: go on
 * to ForgetPwdCheckActivity with the bound phone, show a toast, or open
 * AccountNotBindPhoneActivity. Each navigating branch finishes this screen, and a true value on
 * the view model's result LiveData closes it as well.
 */
package com.zx.box.login.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.ext.scope
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.util.RouterHelper
import com.zx.box.common.util.toast.ToastUtil
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityForgetPwdAccountBinding
import com.zx.box.login.vm.LoginViewModel2

/**
 * 忘记密码输入用户名/手机号页面
 */
@Route(path = "/login_module/activity/forget_pwd_account")
class ForgetPwdAccountActivity : BaseActivity<LoginActivityForgetPwdAccountBinding>() {
    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so it
     * survives configuration changes.
     */
    private val viewModel: LoginViewModel2 by lazy {
        ViewModelProvider(this).get(LoginViewModel2::class.java)
    }

    override fun setLayout(): Int {
        return R.layout.login_activity_forget_pwd_account
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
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
        mBinding.tbNav.setRightImageClickListener {
            showContactServiceDialog()
        }
    }

    /**
     * 判断是否为电话号码
     */
    private fun isPhoneNumber(content: String): Boolean {
        // Whole-string match of 11 digits: a 1, then 3–9, then nine digits. For example
        // 13812345678 matches, while 12812345678 fails at the second digit and is sent as an
        // account name.
        val regex = "^1[3-9]\\d{9}$"
        return content.matches(regex.toRegex())
    }

    @Synchronized
    private fun showContactServiceDialog() {
        WXApi.openWxServiceChat(this)
    }

    fun checkPhoneBindAccount(view: View) {
        val phone = mBinding.edtPhone.text.toString()
        val isPhone = isPhoneNumber(phone)
        val type = if (isPhone) 2 else 1//如果是手机号，type传2
        viewModel.checkPhoneBindAccount(phone, type) {
            //成功回调
            if (null==it){
                //手机未绑定游戏账号，跳转找回失败页面
                RouterHelper.Login.jump2AccountNotBindPhone()
                finish()
                return@checkPhoneBindAccount
            }
            // Goes to code verification in mode 1 using the phone returned by the lookup, not the
            // typed text.
            if (it.bindPhone == 1) {
                RouterHelper.Login.jump2ForgetPwdCheck(it.phone, 1)
                finish()
            } else {
                // Typed phone whose record reports bindPhone 0 gets only a toast and the screen
                // stays open; an account name without a bound phone, or any other bindPhone value,
                // goes to the not-bound page.
                if (isPhone && it.bindPhone==0){
                    //手机存在但未绑定游戏账号，提示文案
                    scope {
                        ToastUtil.toastWithShortTime(msg = ResourceUtils.getString(R.string.login_phone_bind_account_tip))
                    }
                }else{
                    //手机未绑定游戏账号，跳转找回失败页面
                    RouterHelper.Login.jump2AccountNotBindPhone()
                    finish()
                }
            }
        }
    }
}
