/*
 * When getting a code for the old phone number fails, passes the error code and message on to
 * engine.setError.
 */
package com.zx.box.login.engine

class OlderPhoneGetVerifyCodeFailureHandler(
    private val engine: BoxLoginEngine
) : Function2<Int?, String?, Unit> {

    override fun invoke(
        errorCode: Int?,
        errorMessage: String?
    ) {
        //获取验证码失败
        engine.setError(errorCode, errorMessage)

    }
}
