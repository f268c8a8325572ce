/*
 * Sends the new phone number and its verify code remotely inside runInIO, returning a converted
 * RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

suspend fun MineRepository.bindPhoneRunInIO(
    newPhone: String,
    verifyCode: String
): RequestLoadState<Any?> {
    return runInIO {
        mineRemoteSource.bindPhone(newPhone, verifyCode).convertResultVo2RequestState()
    }
}
