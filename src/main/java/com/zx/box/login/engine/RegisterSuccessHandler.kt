/*
 * On registration success, saves accountRegisterNum under engine.accountKey, then reports true
 * with the user info to block. Unlike the login success handlers, it does not cache a login type.
 */
package com.zx.box.login.engine

import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.cache.user.UserInfoVo

class RegisterSuccessHandler(
    private val engine: BoxLoginEngine,
    private val accountRegisterNum: String,
    // 注册成功与否以及返回的用户信息
    private val block: (RegisterSuccess: Boolean, userInfoVo: UserInfoVo?) -> Unit,
) : Function1<UserInfoVo?, Unit> {
    override fun invoke(
        vo: UserInfoVo?
    ) {
        // 保存最近注册的账号
        MMKVUtils.setString(
            engine.accountKey,
            accountRegisterNum
        )

        block(true, vo)
    }
}
