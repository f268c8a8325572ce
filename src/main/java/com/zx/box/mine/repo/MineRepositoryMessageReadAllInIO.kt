package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

/**
 * 全部标记已读
 */
suspend fun MineRepository.messageReadAll(): RequestLoadState<Any> =
    runInIO { convertResultVo2RequestState(mineRemoteSource.messageReadAll()) }
