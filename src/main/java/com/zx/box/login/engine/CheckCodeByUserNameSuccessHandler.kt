/*
 * Reports a passed code check by user name as true. The response value is not used.
 */
package com.zx.box.login.engine

/**
 * 校验验证码（用户名）成功回调处理器
 *
 * @param block 校验结果回调（校验状态）
 */
internal class CheckCodeByUserNameSuccessHandler(
    private val block: (Boolean) -> Unit
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        block.invoke(true)
    }
}
