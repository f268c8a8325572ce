/*
 * Runs the remote takeIntegral call for a type and task type on the IO dispatcher, returning a
 * RequestLoadState.
 */
package com.zx.box.mine.repo

import com.zx.box.mine.model.TaskVo
import com.zx.net.RequestLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MineRepository.takeIntegralInIO(type: Int, taskType: Int): RequestLoadState<TaskVo> =
    withContext(Dispatchers.IO) {
        convertResultVo2RequestState(mineRemoteSource.takeIntegral(type, taskType))
    }
