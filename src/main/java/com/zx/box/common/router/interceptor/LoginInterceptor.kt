/*
 * Router interceptor that lets a request go on only when a login token exists, if the request
 * demands login. Without a token it first tries one-key login through JiGuangLoginUtil. After a
 * failed, non-cancelled attempt it opens the login page and waits on the LOGIN_EVENT bus
 * observable. If the user cancels, or the later login event is false, callback.onNext is never
 * called and the request is left unfinished here.
 */
package com.zx.box.common.router.interceptor

import androidx.lifecycle.Observer
import com.box.module_event.BoxBusCommonEventISubject
import com.jeremyliao.liveeventbus.core.Observable
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.cache.CacheManager
import com.zx.box.common.util.JiGuangLoginUtil
import com.zx.box.common.util.RouterHelper
import com.zx.box.log.BLog
import com.zx.box.router.core.UriCallback
import com.zx.box.router.core.UriInterceptor
import com.zx.box.router.core.UriRequest

/**
 * 需要登录的拦截器
 */
class LoginInterceptor : UriInterceptor, ILoginInterceptor {

    /**
     * Requests that don't need login pass straight through via the else branch.
     */
    override fun intercept(request: UriRequest, callback: UriCallback) {
        if (request.isRequireLoginState) {

            val userInfo = CacheManager.getUserInfoCache().getUserInfo()
            BLog.d("一键登录  userInfo=$userInfo")
            BLog.d("一键登录 token=${userInfo?.token}")
            // 已有帐号信息
            if ((userInfo != null) && !userInfo.token.isNullOrEmpty()) {
                callback.onNext()
            } else {

                // 未登录，极光登录
                JiGuangLoginUtil.login { isLoginSuccess: Boolean, isCancel: Boolean ->
                    BLog.d("一键登录 isLoginSuccess=$isLoginSuccess isCancel=$isCancel")
                    if (isLoginSuccess) {
                        if (isLoginSuccess) {
                            callback.onNext()
                        }
                    } else {
                        // Cancelling one-key login drops the request without showing the login
                        // page.
                        if (!isCancel) {
                            // 跳转登录页
                            RouterHelper.Login.jump2Login()
                            // 监听事件
                            val observable: Observable<Boolean> =
                                BoxBus.get()
                                    .of(BoxBusCommonEventISubject::class.java)
                                    .LOGIN_EVENT()
                            // observeForever is needed since the interceptor has no lifecycle
                            // owner. The observer removes itself after the first value it gets,
                            // true or false, so each waiting request is resumed at most once.
                            observable.observeForever(object : Observer<Boolean> {
                                override fun onChanged(result: Boolean) {
                                    if (result) {
                                        callback.onNext()
                                    }
                                    observable.removeObserver(this)
                                }
                            })
                        }
                    }
                }
            }
        } else {
            callback.onNext()
        }
    }
}
