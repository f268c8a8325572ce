/*
 * Sends realName and idNumber to mineRemoteSource.nameVerify inside runInIO, then converts its
 * response to RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

suspend fun MineRepository.nameVerify(realName: String, idNumber: String): RequestLoadState<Any> = runInIO {
    val result = mineRemoteSource.nameVerify(realName, idNumber)
    convertResultVo2RequestState(result)
}
