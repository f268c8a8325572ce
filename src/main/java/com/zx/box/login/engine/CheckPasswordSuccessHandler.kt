/*
 * Reports a passed password check as true. The response value is ignored.
 */
package com.zx.box.login.engine

/**
 * 校验密码成功回调处理器
 *
 * @param block 校验结果回调（校验状态）
 */
internal class CheckPasswordSuccessHandler(
    private val block: (Boolean) -> Unit
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        block.invoke(true)
    }
}
