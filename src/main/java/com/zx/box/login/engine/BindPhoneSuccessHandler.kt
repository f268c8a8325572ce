/*
 * Reports a successful phone binding as true, ignoring whatever value the response carried.
 */
package com.zx.box.login.engine

/**
 * 绑定手机号成功回调处理器
 *
 * @param block 绑定结果回调（绑定状态）
 */
internal class BindPhoneSuccessHandler(
    private val block: (Boolean) -> Unit
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        block.invoke(true)
    }
}
