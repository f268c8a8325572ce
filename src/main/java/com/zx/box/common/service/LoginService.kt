/*
 * ARouter provider for login: a token login reported through a listener, a suspend account check
 * that may return null, and saving a user record. It declares no default init.
 */
package com.zx.box.common.service

import com.alibaba.android.arouter.facade.template.IProvider
import com.zx.box.common.cache.user.TwUserInfoVo
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.net.RequestLoadState

interface LoginService : IProvider {

    // 提供给外界的方法

    fun login(token: String, listener: LoginResultListener)

    suspend fun twVerifyAccount(
        userName: String?,
        userId: String,
        token: String?
    ): RequestLoadState<UserInfoVo>?

    fun saveUser(user: TwUserInfoVo)


    /**
     * onError may receive a null code and a null message.
     */
    interface LoginResultListener {

        fun onSuccess()

        fun onError(code: Int?, msg: String?)
    }
}
