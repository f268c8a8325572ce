/*
 * Asks mineRemoteSource to send a code to the new phone inside runInIO, returning a converted
 * RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

suspend fun MineRepository.bindPhoneSendCodeRunInIO(newPhone: String): RequestLoadState<Any?> {
    return runInIO {
        mineRemoteSource.bindPhoneSendCode(newPhone).convertResultVo2RequestState()
    }
}
