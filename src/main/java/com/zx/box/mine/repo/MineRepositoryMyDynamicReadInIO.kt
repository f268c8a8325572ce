package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

/**
 * @param id 上报消息id
 * @param createUserId 发布消息用户id
 */
suspend fun MineRepository.myDynamicRead(
    id: Long,
    createUserId: Long
): RequestLoadState<Any> = runInIO { convertResultVo2RequestState(mineRemoteSource.myDynamicRead(id, createUserId)) }
