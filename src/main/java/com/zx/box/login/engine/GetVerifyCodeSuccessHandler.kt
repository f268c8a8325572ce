/*
 * When a verification code has been obtained, ignores the response data and sends the localized
 * success string to engine.setSuccess.
 */
package com.zx.box.login.engine

import com.zx.box.common.util.ResourceUtils
import com.zx.box.login.R

class GetVerifyCodeSuccessHandler(
private val engine: BoxLoginEngine
) : Function1<Any?, Unit> {
    override fun invoke(
        data: Any?
    ) {
        //设置成功
        engine.setSuccess(ResourceUtils.getString(R.string.login_verify_code_success))
    }
}
