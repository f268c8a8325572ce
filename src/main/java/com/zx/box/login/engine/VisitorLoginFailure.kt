/*
 * Handles a thrown visitor login error by clearing the cached visitor info first, so the
 * callback's false result arrives with no user.
 */
package com.zx.box.login.engine

import com.zx.box.common.cache.CacheManager
import com.zx.box.common.cache.user.UserInfoVo

private class VisitorLoginFailure(private val block: (Boolean, UserInfoVo?) -> Unit) :
    (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        CacheManager.getUserInfoCache().clearVisitorInfo()
        block(false, null)
    }
}
