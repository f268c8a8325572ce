/*
 * Last screen of password recovery, opened by ForgetPwdAccountActivity when the lookup finds no
 * usable phone binding; it only lets the user leave through the toolbar back arrow or open the
 * customer-service chat through WXApi.
 */
package com.zx.box.login.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.api.WXApi
import com.zx.box.common.base.BaseActivity
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityAccountNotBindPhoneBinding

@Route(path = "/login_module/activity/account_not_bind_phone")
class AccountNotBindPhoneActivity : BaseActivity<LoginActivityAccountNotBindPhoneBinding>() {
    override fun setLayout(): Int {
        return R.layout.login_activity_account_not_bind_phone
    }

    /**
     * No view state to prepare; all behavior is wired in setEvent.
     */
    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener {
            finish()
        }
        mBinding.btnContactService.setOnClickListener {
            WXApi.openWxServiceChat(this)
        }
    }


}
