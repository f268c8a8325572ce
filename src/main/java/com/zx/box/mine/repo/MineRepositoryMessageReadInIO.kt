package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

/**
 * @param appNewsId app消息id
 */
suspend fun MineRepository.messageRead(appNewsId: Long): RequestLoadState<Any> =
    runInIO { convertResultVo2RequestState(mineRemoteSource.messageRead(appNewsId)) }
