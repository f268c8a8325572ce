/*
 * Runs each remote sign-in call on Dispatchers.IO and converts its ResultVo into a
 * RequestLoadState with the BaseRepository converter, so callers get a load state rather than the
 * raw response.
 */
package com.zx.box.vm.sign.repo

import com.zx.box.vm.sign.model.SignInVo
import com.zx.box.vm.sign.model.SignInVoItem
import com.zx.box.vm.sign.module.SignInRemoteSource
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SignInRepository : BaseRepository() {

    /**
     * Each repository owns its own remote source, whose API is created on the first request.
     */
    private val signInRemoteSource = SignInRemoteSource()

    suspend fun signIn(checkWay: Int, checkDate: String): RequestLoadState<SignInVo> {
        return withContext(Dispatchers.IO) {
            convertResultVo2RequestState(signInRemoteSource.signIn(checkWay, checkDate))
        }
    }

    suspend fun signRecord() : RequestLoadState<SignInVoItem> {
        return  withContext(Dispatchers.IO) {
            convertResultVo2RequestState(signInRemoteSource.signRecord())
        }
    }
}
