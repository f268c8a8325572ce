/*
 * Handles an install request's error result by its code and picks a failure path or an installing
 * path; each path notifies listeners through uploadCallback and sets the record's state.
 */
package com.zx.box.vm.cloud.upload

class RequestInstallResultLambda(
    val uploadTaskVo: UploadTaskVo,
    val installRecord: InstallRecordVo
) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        // 20052: the app is already being installed
        if (code != 20052) {
            AppUploadManager.sendInstallStateToCp(
                InstallRecordVo.InstallRecordState.STATE_INSTALL_FAILED,
                installRecord, ""
            )
            AppUploadManager.uploadCallback(uploadTaskVo, InstallFailureCallbackLambda)
            AppUploadManager.setInstallState(
                installRecord,
                InstallRecordVo.InstallRecordState.STATE_INSTALL_FAILED
            )
        } else {
            // 20052 is treated as still installing: no CP report is sent here, and only listeners
            // and the record's local state move to installing.
            AppUploadManager.uploadCallback(uploadTaskVo, InstallingCallbackLambda)
            AppUploadManager.setInstallState(
                installRecord,
                InstallRecordVo.InstallRecordState.STATE_INSTALLING
            )
        }

    }

}
