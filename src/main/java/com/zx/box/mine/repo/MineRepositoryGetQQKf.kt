/*
 * Fetches the QQKf data from mineRemoteSource in runInIO, converting the response into a
 * RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.QQKfVo
import com.zx.net.RequestLoadState

internal suspend fun MineRepository.getQQKf(): RequestLoadState<QQKfVo> {
    return runInIO {
        convertResultVo2RequestState(mineRemoteSource.getQQKf())
    }
}
