/*
 * Calls exchangePhoneBindGetCode with no input beyond the repository and returns the repository's
 * conversion of its response.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

/**
 * IO线程实际调用的代码块
 */
class MineRepositoryExchangePhoneBindGetCodeRunInIO(
    private val repository: MineRepository
) {
    suspend operator fun invoke(): RequestLoadState<Any> {
        return repository.convertResultVo2RequestState(
            repository.mineRemoteSource.exchangePhoneBindGetCode()
        )
    }
}
