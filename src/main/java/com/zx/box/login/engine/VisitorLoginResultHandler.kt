/*
 * Adapts a visitor-login request state into a callback that receives only a success flag and the
 * user info.
 */
package com.zx.box.login.engine

import com.zx.box.common.cache.CacheManager
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.login.LoginTypeHolder
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2

class VisitorLoginResultHandler(private val block: (Boolean, UserInfoVo?) -> Unit) :
    (RequestLoadState<UserInfoVo>?) -> Unit {

    override fun invoke(state: RequestLoadState<UserInfoVo>?) {
        state.adapterUiFromResponseSingle2({
            // The login type is cached before block runs, so the callback already sees it set.
            LoginTypeHolder.cacheLoginType(LoginTypeHolder.TYPE_OTHER)
            block(true, it)
        }, { _, _ ->
            CacheManager.userInfoCache.clearVisitorInfo()
            block(false, null)
        })
    }
}
