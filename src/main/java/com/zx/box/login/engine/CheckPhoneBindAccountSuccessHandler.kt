/*
 * Passes the account info from a phone-to-account check straight to the caller, even when it is
 * null.
 */
package com.zx.box.login.engine

import com.zx.box.login.model.ForgetPasswordVo

/**
 * 检查手机号绑定账号成功回调处理器
 *
 * @param block 检查结果回调（账号信息）
 */
internal class CheckPhoneBindAccountSuccessHandler(
    private val block: (ForgetPasswordVo?) -> Unit
) : (ForgetPasswordVo?) -> Unit {

    override fun invoke(vo: ForgetPasswordVo?) {
        block.invoke(vo)
    }
}
