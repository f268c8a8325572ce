/*
 * Calls fansStateRead for the non-null beFollowUserId given at construction and returns the
 * repository's conversion of the response.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

/**
 * IO线程实际调用的代码块
 */
class MineRepositoryFansStateReadRunInIO(
    private val repository: MineRepository,
    private val beFollowUserId: Long,
) {
    suspend operator fun invoke(): RequestLoadState<Any> {
        return repository.convertResultVo2RequestState(
            repository.mineRemoteSource.fansStateRead(beFollowUserId)
        )
    }
}
