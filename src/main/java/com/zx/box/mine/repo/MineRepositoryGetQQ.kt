/*
 * Fetches the QQ list from mineRemoteSource in runInIO, converting the response into a
 * RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.GetQQVo
import com.zx.net.RequestLoadState

internal suspend fun MineRepository.getQQ(): RequestLoadState<List<GetQQVo>> {
    return runInIO {
        convertResultVo2RequestState(mineRemoteSource.getQQ())
    }
}
