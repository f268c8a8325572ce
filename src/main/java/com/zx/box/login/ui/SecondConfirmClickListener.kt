package com.zx.box.login.ui

import com.zx.box.common.widget.dialog.BaseDialog

/**
 * Listener of LoginActivity's second agreement dialog. Agreeing ticks the agreement box and then
 * carries out the action that asked for it: -1 get the code, 0 phone login, 1 QQ, 2 WeChat.
 * Going back leaves the box unticked and does nothing else.
 */
class SecondConfirmClickListener(
    private val type: Int,
    private val activity: LoginActivity
) : BaseDialog.OnClickListener {

    override fun onPositiveClick() {
        val binding = activity.mBinding
        binding.tvAgreement.isChecked = true
        when (type) {
            -1 -> activity.getVerifyCode(binding.layoutPhoneLogin.tvGetVerifyCode)
            0 -> activity.phoneLogin(binding.root)
            1 -> binding.layoutThirdPartyLogin.btnLoginQq.performClick()
            2 -> binding.layoutThirdPartyLogin.btnLoginWx.performClick()
        }
    }

    override fun onNegativeClick() {
    }

    override fun onLoading(loading: Boolean, hint: String?) {
    }
}
