/*
 * Calls exitLogin with the loginService number fixed at construction, then passes the result
 * through convertResultVo2RequestState before returning it.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

/**
 * IO线程实际调用的代码块
 */
class MineRepositoryExitLoginRunInIO(
    private val repository: MineRepository,
    private val loginService: Int
) {
    suspend operator fun invoke(): RequestLoadState<Any> {
        return repository.convertResultVo2RequestState(
            repository.mineRemoteSource.exitLogin(loginService))
    }
}
