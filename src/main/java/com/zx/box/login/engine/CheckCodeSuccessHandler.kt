/*
 * Reports a passed phone code check as true, ignoring the response value.
 */
package com.zx.box.login.engine

/**
 * 校验验证码（手机号）成功回调处理器
 *
 * @param block 校验结果回调（校验状态）
 */
internal class CheckCodeSuccessHandler(
    private val block: (Boolean) -> Unit
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        block.invoke(true)
    }
}
