/*
 * Handles a successful install request in a fixed order: it stores the returned job id on the
 * record, reports the installing state to the CP with the icon URL, updates the task's installing
 * flag for this phone, and finally sets the record's own state to installing.
 */
package com.zx.box.vm.cloud.upload

import com.zx.box.log.BLog
import com.zx.box.vm.cloud.model.ObsFileInstallVo

class RequestInstallCallbackLambda(
    val installRecord: InstallRecordVo,
    val iconUrl: String
) : (ObsFileInstallVo) -> Unit {
    override fun invoke(it: ObsFileInstallVo) {
        AppUploadManager.updateInstallRecordJobId(installRecord, it.jobId)
        BLog.d("installing> sendInstallStateToCp $ requestInstall " + installRecord)
        AppUploadManager.sendInstallStateToCp(
            InstallRecordVo.InstallRecordState.STATE_INSTALLING,
            installRecord,
            iconUrl
        )
        AppUploadManager.updateHasInstalling(
            installRecord.taskId,
            installRecord.phoneId, 0
        )
        AppUploadManager.setInstallState(
            installRecord,
            InstallRecordVo.InstallRecordState.STATE_INSTALLING
        )
    }
}
