/*
 * On tripartite login success, stores openId in MMKV under the engine's tripartiteKey before
 * reporting true with the user info to the callback.
 */
package com.zx.box.login.engine

import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.cache.user.UserInfoVo

private class TripartiteLoginSuccess(
    private val engine: BoxLoginEngine,
    private val openId: String?,
    private val block: (Boolean, UserInfoVo?) -> Unit
) : (UserInfoVo?) -> Unit {
    override fun invoke(vo: UserInfoVo?) {
        MMKVUtils.setString(
            engine.tripartiteKey,
            openId
        )
        block(true, vo)
    }
}
