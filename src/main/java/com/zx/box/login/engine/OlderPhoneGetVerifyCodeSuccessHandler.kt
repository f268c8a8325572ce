/*
 * When the old phone number gets its verification code, ignores the data, sends the success string
 * to engine, then calls block with true.
 */
package com.zx.box.login.engine

import com.zx.box.common.util.ResourceUtils
import com.zx.box.login.R

/**
 * 描述：老手机号获取验证码成功回调
 *
 */
class OlderPhoneGetVerifyCodeSuccessHandler(
    private val engine: BoxLoginEngine,
    private val block: (isSuccess: Boolean) -> Unit,
) : Function1<Any?, Unit> {
    override fun invoke(
        data: Any?
    ) {
        // 获取成功
        engine.setSuccess(ResourceUtils.getString(R.string.login_verify_code_success))
        block(true)
    }
}
