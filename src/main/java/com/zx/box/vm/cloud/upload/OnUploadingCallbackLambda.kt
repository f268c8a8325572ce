/*
 * Given the install record for a task, notifies listeners of upload progress, then stores the same
 * percentage against the task id through the OBS database manager.
 */
package com.zx.box.vm.cloud.upload

class OnUploadingCallbackLambda(
    val uploadTaskVo: UploadTaskVo,
    val transferPercentage: Int
) :
    (InstallRecordVo) -> Unit {
    override fun invoke(it: InstallRecordVo) {
        AppUploadManager.listener(OnUploadingProgressLambda(it, transferPercentage))
        AppUploadManager.mObsDbManager.updateUploadTaskProgress(
            uploadTaskVo.taskId,
            transferPercentage
        )
    }

}
