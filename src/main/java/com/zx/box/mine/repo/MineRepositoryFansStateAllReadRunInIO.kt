/*
 * Calls fansStateAllRead with no arguments and returns whatever state the repository converts its
 * result into.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

/**
 * IO线程实际调用的代码块
 */
class MineRepositoryFansStateAllReadRunInIO(
    private val repository: MineRepository
) {
    suspend operator fun invoke(): RequestLoadState<Any> {
        return repository.convertResultVo2RequestState(
            repository.mineRemoteSource.fansStateAllRead()
        )
    }
}
