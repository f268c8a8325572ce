/*
 * On phone-login success, caches the login type, saves phoneNum under engine.key, and reports true
 * with the user info to block.
 */
package com.zx.box.login.engine

import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.login.LoginTypeHolder

class PhoneLoginSuccessHandler(
    private val engine: BoxLoginEngine,
    private val phoneNum: String,
    // 登录成功与否以及返回的用户信息
    private val block: (loginSuccess: Boolean, userInfoVo: UserInfoVo?) -> Unit,
) : Function1<UserInfoVo?, Unit> {
    override fun invoke(
        vo: UserInfoVo?
    ) {
        // 保存上次登录的方式
        LoginTypeHolder.cacheLoginType(LoginTypeHolder.TYPE_OTHER)
        // 保存最近使用的手机号
        MMKVUtils.setString(
            engine.key,
            phoneNum
        )

        // Runs only after MMKVUtils.setString has returned for engine.key.
        block(true, vo)
    }
}
