/*
 * Loads the scheduled task list, which needs no arguments, as a request load state.
 */
package com.zx.box.vm.cloud.repo

import com.zx.box.vm.cloud.model.TimeTaskVo
import com.zx.net.RequestLoadState

// 获取定时任务列表
suspend fun CloudVmRepository.getTimeTaskList(): RequestLoadState<TimeTaskVo> {
    return runInIO {
        remoteVmRemoteSource.getTimeTaskList().convertResultVo2RequestState()
    }
}
