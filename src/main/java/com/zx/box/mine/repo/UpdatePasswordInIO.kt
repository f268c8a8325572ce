/*
 * Sends the current and new password to the remote source on the IO dispatcher, returning an
 * untyped RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MineRepository.updatePasswordInIO(password: String, newPassword: String): RequestLoadState<Any> =
    withContext(Dispatchers.IO) {
        convertResultVo2RequestState(mineRemoteSource.updatePassword(password, newPassword))
    }
