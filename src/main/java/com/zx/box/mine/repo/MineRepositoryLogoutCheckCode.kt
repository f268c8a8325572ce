/*
 * Forwards verifyCode unchanged to mineRemoteSource.logoutCheckCode in runInIO; the converted
 * RequestLoadState carries an untyped Any payload.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

/**
 * <p>文件描述：注销验证码核实<p>
 */
internal suspend fun MineRepository.logoutCheckCode(verifyCode: String): RequestLoadState<Any> {
    return runInIO {
        convertResultVo2RequestState(mineRemoteSource.logoutCheckCode(verifyCode))
    }
}
