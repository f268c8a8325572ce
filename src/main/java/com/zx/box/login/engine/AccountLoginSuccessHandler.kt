/*
 * Finishes a successful account login. It caches the account login type, stores the account number
 * under the engine's account key, then passes true and the user info to the caller.
 */
package com.zx.box.login.engine

import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.login.LoginTypeHolder

/**
 * 账号登录成功回调处理器
 *
 * @param engine 登录引擎（用于获取 key）
 * @param accountNum 账号
 * @param block 登录结果回调（登录状态、用户信息）
 */
internal class AccountLoginSuccessHandler(
    private val engine: BoxLoginEngine,
    private val accountNum: String,
    private val block: (Boolean, UserInfoVo?) -> Unit
) : (UserInfoVo?) -> Unit {

    override fun invoke(vo: UserInfoVo?) {
        // 3: 账号登录类型
        LoginTypeHolder.cacheLoginType(LoginTypeHolder.TYPE_ACCOUNT)
        MMKVUtils.setString(engine.accountKey, accountNum)
        // vo may be null, and it is passed on unchanged.
        block.invoke(true, vo)
    }
}
