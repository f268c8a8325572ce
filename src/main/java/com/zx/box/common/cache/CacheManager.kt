/*
 * Reports the login state from the user-info cache and can start a login flow. If no user is
 * cached and goLogin is set, it tries one-tap login first. If that fails without being cancelled,
 * it opens the login page and waits for a LOGIN_EVENT on the bus. Results from the login flow
 * arrive only through the callback.
 */
package com.zx.box.common.cache

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.cache.user.UserInfoCache
import com.zx.box.common.router.interceptor.ILoginInterceptor
import com.zx.box.common.util.JiGuangLoginUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.log.BLog
import com.zx.box.router.BoxRouter

import androidx.lifecycle.Observer

object CacheManager : ILoginInterceptor {
    @JvmStatic
    val userInfoCache: UserInfoCache
        /**
         * The getter asks the router each time it is read, and the cast throws if the result is
         * not a UserInfoCache.
         */
        @JvmName("userInfoCache") get() = BoxRouter.navigation("/login_module/service/user_info_cache") as UserInfoCache

    @JvmStatic
    fun getUserInfoCache(): UserInfoCache = userInfoCache

    /**
     * 判断是否登录
     */
    fun isLogin(goLogin: Boolean = false, callback: (Boolean) -> Unit = {}): Boolean {
        val cachedUserInfo = userInfoCache.getUserInfo()
        // When any user is cached, the token decides the result, and goLogin and the callback are
        // ignored.
        if (cachedUserInfo != null) {
            return !cachedUserInfo.token.isNullOrEmpty()
        }
        if (goLogin) {
            val userInfo = userInfoCache.getUserInfo()
            BLog.d("一键登录  userInfo=${userInfo}")
            BLog.d("一键登录 token=${userInfo?.token}")
            // This re-read still gives null, so the token check is true.
            if (userInfo?.token.isNullOrEmpty()) {
                JiGuangLoginUtil.login { isLoginSuccess, isCancel ->
                    BLog.d("一键登录 isLoginSuccess=${isLoginSuccess} isCancel=${isCancel}")
                    if (isLoginSuccess) {
                        callback(isLoginSuccess)
                    } else {
                        if (!isCancel) {
                            RouterHelper.Login.jump2Login()
                            val observable = BoxBus.get().of(BoxBusCommonEventISubject::class.java)
                                .LOGIN_EVENT()
                            //返回是否登录
                            val loginCallback = object : Observer<Boolean> {
                                override fun onChanged(result: Boolean) {
                                    callback(result)
                                    // Removing the observer here means the callback runs for only
                                    // the first login event.
                                    observable.removeObserver(this)
                                }
                            }
                            observable.observeForever(loginCallback)
                        } else {
                            callback(false)
                        }
                    }
                }
            } else {
                callback(true)
            }
        }
        // The method returns false even when login starts; the real result arrives later through
        // the callback.
        return false
    }

}
