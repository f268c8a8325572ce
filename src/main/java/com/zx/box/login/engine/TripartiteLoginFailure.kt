/*
 * Handles a thrown tripartite login error: the callback gets false and no user, then the engine
 * gets the exception message.
 */
package com.zx.box.login.engine

import com.zx.box.common.cache.user.UserInfoVo

private class TripartiteLoginFailure(
    private val block: (Boolean, UserInfoVo?) -> Unit,
    private val engine: BoxLoginEngine
) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        block(false, null)
        engine.setError(msg = it.message)
    }
}
