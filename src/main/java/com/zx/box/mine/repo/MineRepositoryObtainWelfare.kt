/*
 * Suspending MineRepository extension that wraps mineRemoteSource.obtainWelfare in runInIO and
 * convertResultVo2RequestState.
 */
package com.zx.box.mine.repo

@Suppress("UNUSED")
internal suspend fun MineRepository.obtainWelfare() =
    runInIO {
        convertResultVo2RequestState(mineRemoteSource.obtainWelfare())
    }
