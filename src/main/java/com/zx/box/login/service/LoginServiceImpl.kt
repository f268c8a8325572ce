/*
 * Exposes the login module to other modules as an ARouter service. Fast login is delegated to a
 * fresh LoginViewModel2 and reported back through the listener. Account verification and saving go
 * through one lazily created LoginRepository.
 */
package com.zx.box.login.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.zx.box.base.ext.scopeIo
import com.zx.box.common.cache.user.TwUserInfoVo
import com.zx.box.common.cache.user.UserInfoVo
import com.zx.box.common.service.LoginService
import com.zx.box.login.repo.LoginRepository
import com.zx.box.login.vm.LoginViewModel2
import com.zx.net.RequestLoadState

@Route(path = "/login_module/service/login")
class LoginServiceImpl : LoginService {
    override fun init(context: Context?) {
    }

    override fun login(operatorToken: String, listener: LoginService.LoginResultListener) {
        // A new view model per call, so concurrent logins do not share state.
        val viewModel = LoginViewModel2()
        viewModel.fastLogin(operatorToken, success = {
            listener.onSuccess()
        }, error = { code, message ->
            listener.onError(code, message)
        })
    }

    override suspend fun twVerifyAccount(
        userName: String?,
        userId: String,
        token: String?
    ): RequestLoadState<UserInfoVo> {
        return loginRepository.verifyAccount(userName, userId, token, 5)
    }

    /**
     * Created on first use and shared by twVerifyAccount and saveUser.
     */
    private val loginRepository: LoginRepository by lazy {
        LoginRepository()
    }

    override fun saveUser(user: TwUserInfoVo) {
        // Fire-and-forget: the caller gets no signal when the save finishes or fails.
        scopeIo {
            loginRepository.saveTwUser(user)
        }
    }
}
