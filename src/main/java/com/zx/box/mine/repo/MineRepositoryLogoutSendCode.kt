/*
 * Calls mineRemoteSource.logoutSendCode with no arguments in runInIO, converting its untyped
 * response into a RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

/**
 * <p>文件描述：账号注销，发送验证码<p>
 */
internal suspend fun MineRepository.logoutSendCode(): RequestLoadState<Any> {
    return runInIO {
        convertResultVo2RequestState(mineRemoteSource.logoutSendCode())
    }
}
