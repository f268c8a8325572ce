/*
 * Forwards the nullable verifyCode given at construction to exchangePhoneBindVerifyCode and
 * returns the state produced by the repository's conversion.
 */
package com.zx.box.mine.repo

import com.zx.net.RequestLoadState

/**
 * IO线程实际调用的代码块
 */
class MineRepositoryExchangePhoneBindVerifyCodeRunInIO(
    private val repository: MineRepository,
    private val verifyCode: String?

) {
    suspend operator fun invoke(): RequestLoadState<Any> = repository.convertResultVo2RequestState(
        repository.mineRemoteSource.exchangePhoneBindVerifyCode(verifyCode))
}
