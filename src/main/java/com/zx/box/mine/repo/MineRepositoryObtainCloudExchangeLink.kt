/*
 * Suspending MineRepository extension that runs mineRemoteSource.obtainCloudExchangeLink inside
 * runInIO and converts the result.
 */
package com.zx.box.mine.repo

/**
 * 描述：兑换连接
 *
 */
@Suppress("UNUSED")
internal suspend fun MineRepository.obtainCloudExchangeLink() =
    runInIO {
        // No return type is declared, so it is inferred from convertResultVo2RequestState.
        convertResultVo2RequestState(mineRemoteSource.obtainCloudExchangeLink())
    }
