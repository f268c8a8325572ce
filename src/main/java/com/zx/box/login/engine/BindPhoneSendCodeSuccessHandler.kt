/*
 * Reports a successful send-code request for phone binding as true. The response value is ignored.
 */
package com.zx.box.login.engine

/**
 * 发送验证码（绑定手机号）成功回调处理器
 *
 * @param block 发送结果回调（发送状态）
 */
internal class BindPhoneSendCodeSuccessHandler(
    private val block: (Boolean) -> Unit
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        block.invoke(true)
    }
}
