/*
 * Gates an action behind login for ILoginInterceptor implementations. A cached user with a
 * non-empty token passes straight through. Otherwise one-click login runs, and its outcome, or the
 * result of the regular login page, is reported to block.
 */
package com.zx.box.common.ext

import androidx.lifecycle.Observer

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.router.interceptor.ILoginInterceptor
import com.zx.box.common.util.JiGuangLoginUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.log.BLog

fun ILoginInterceptor.interceptor(block: (isLoginSuccess: Boolean) -> Any = {}) {
    var userInfo = CacheManager.getUserInfoCache().getUserInfo()
    BLog.d("一键登录  userInfo=$userInfo")
    BLog.d("一键登录 token=${userInfo?.token}")
    // A null user info and a null or empty token both count as logged out.
    if (userInfo?.token.isNullOrEmpty()) {
        JiGuangLoginUtil.login { isLoginSuccess, isCancel ->
            BLog.d("一键登录 isLoginSuccess=$isLoginSuccess isCancel=$isCancel")
            if (isLoginSuccess) {
                block(isLoginSuccess)
            } else if (isCancel) {
                block(false)
            } else {
                // Any failure that is not a cancel falls back to the login page and then waits for
                // the next LOGIN_EVENT value.
                RouterHelper.Login.jump2Login()
                val eventObserver = BoxBus.get().of(BoxBusCommonEventISubject::class.java).LOGIN_EVENT()
                eventObserver.observeForever(object : Observer<Boolean> {
                    override fun onChanged(value: Boolean) {
                        block(value)
                        // observeForever has no lifecycle owner, so the observer removes itself
                        // after the first value and block runs only once.
                        eventObserver.removeObserver(this)
                    }
                })
            }
        }
    } else {
        block(true)
    }
}
