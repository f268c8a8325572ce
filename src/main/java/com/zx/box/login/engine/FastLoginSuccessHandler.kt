/*
 * On fast-login success, caches TYPE_OTHER as the last login type, passes true and the user info
 * to block, then calls success.
 */
package com.zx.box.login.engine

import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.login.LoginTypeHolder

/**
 * 描述：快速登录成功回调
 *
 */
class FastLoginSuccessHandler(
    private val block: (loginSuccess: Boolean, userInfoVo: UserInfoVo?) -> Unit,
    private val success: () -> Any?,
) : Function1<UserInfoVo?, Unit> {
    override fun invoke(
        vo: UserInfoVo?
    ) {
        // 保存上次登录的方式
        LoginTypeHolder.cacheLoginType(LoginTypeHolder.TYPE_OTHER)
        //执行成功的回调
        block(true, vo)
        // Runs after block, and its return value is ignored.
        success()
    }
}
