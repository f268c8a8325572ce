/*
 * Reports a task type and common id to the remote source in one suspending call and returns the
 * repository-converted load state.
 */
package com.zx.box.vm.cloud.repo

import com.zx.net.RequestLoadState

class TimeTaskReportTask(
    private val repository: CloudVmRepository,
    private val taskType: Int,
    private val commonId: Long,
) {
    suspend fun run(): RequestLoadState<Any> {
        val result =  repository.remoteVmRemoteSource.timeTaskReport(taskType, commonId)
        return repository.convertResultVo2RequestState(result)
    }
}
