/*
 * On a failed real-name check, records the code and message in engine before calling block with
 * false, the reverse of the login handlers' order.
 */
package com.zx.box.login.engine

/**
 * 描述：实名认证失败的回调
 *
 */
class RealNameAuthFailureHandler(
    private val engine: BoxLoginEngine,
    private val block: (isSuccess: Boolean) -> Unit,
) : Function2<Int?, String?, Unit> {
    override fun invoke(
        errorCode: Int?,
        errorMessage: String?
    ) {
        engine.setError(errorCode, errorMessage)
        block(false)
    }
}
