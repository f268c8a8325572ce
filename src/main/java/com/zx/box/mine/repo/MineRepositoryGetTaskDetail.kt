/*
 * Requests the task detail from mineRemoteSource in runInIO and returns the response converted
 * into a RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.TaskDetail
import com.zx.net.RequestLoadState

internal suspend fun MineRepository.getTaskDetail(): RequestLoadState<TaskDetail> {
    return runInIO {
        convertResultVo2RequestState(mineRemoteSource.getTaskDetail())
    }
}
