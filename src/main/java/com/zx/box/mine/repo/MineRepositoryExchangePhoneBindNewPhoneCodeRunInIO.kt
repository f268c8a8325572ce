/*
 * Calls exchangePhoneBindNewPhoneCode with the nullable newPhone captured at construction and
 * returns the repository's converted state.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

/**
 * IO线程实际调用的代码块
 */
class MineRepositoryExchangePhoneBindNewPhoneCodeRunInIO(
    private val repository: MineRepository,
    private val newPhone: String?

) {
    suspend operator fun invoke(): RequestLoadState<Any> = repository.convertResultVo2RequestState(
        repository.mineRemoteSource.exchangePhoneBindNewPhoneCode(newPhone))
}
