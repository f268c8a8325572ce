/*
 * Given a record, reports STATE_UPLOAD_FAILED through sendInstallStateToCp with the stored icon
 * URL, then dispatches an UploadFailureNotifier.
 */
package com.zx.box.vm.cloud.upload

class UploadFailureHandler(
    private val iconUrl: String?
) : (InstallRecordVo) -> Unit {
    override fun invoke(record: InstallRecordVo) {
        AppUploadManager.sendInstallStateToCp(InstallRecordVo.InstallRecordState.STATE_UPLOAD_FAILED, record, iconUrl)
        AppUploadManager.listener(UploadFailureNotifier(record))
    }
}
