/*
 * Shows a help screen for users who forgot their password: the QQ group number is formatted into a
 * text view, and the confirm button asks QQUtils to join that group.
 */
package com.zx.box.login.ui

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.common.base.BaseActivity
import com.zx.box.common.util.QQUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.login.R
import com.zx.box.login.databinding.LoginActivityForgetPwdHelpBinding

@Route(path = "/login_module/activity/forget_pwd_help")
class ForgetPwdHelpActivity:BaseActivity<LoginActivityForgetPwdHelpBinding>(){

    override fun setLayout(): Int = R.layout.login_activity_forget_pwd_help

    override fun initView(savedInstanceState: Bundle?) {
        // The group number fills the placeholder in the qq_group_number string resource.
        mBinding.tvGroup.text =
            ResourceUtils.getString(R.string.qq_group_number, QQUtils.getQQGroup())
    }

    override fun setEvent() {
        mBinding.tbNav.setLeftImageClickListener { finish() }
        mBinding.tvConfirm.setOnClickListener { QQUtils.joinQQGroup(this) }
    }

}
