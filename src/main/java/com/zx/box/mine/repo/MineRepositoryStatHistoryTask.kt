/*
 * Suspending MineRepository extension that calls mineRemoteSource.statHistoryTask inside runInIO
 * and converts the response.
 */
package com.zx.box.mine.repo

/**
 * 描述：历史统计，把用户历史所有的任务列表统计出来
 */
@Suppress("UNUSED")
internal suspend fun MineRepository.statHistoryTask() =
    runInIO {
        convertResultVo2RequestState(mineRemoteSource.statHistoryTask())
    }
