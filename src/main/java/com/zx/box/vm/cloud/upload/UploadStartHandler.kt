/*
 * Given a record, reports STATE_UPLOADING through sendInstallStateToCp with the stored icon URL,
 * then dispatches an UploadingNotifier.
 */
package com.zx.box.vm.cloud.upload

class UploadStartHandler(
    private val iconUrl: String?
) : (InstallRecordVo) -> Unit {
    override fun invoke(record: InstallRecordVo) {
        AppUploadManager.sendInstallStateToCp(InstallRecordVo.InstallRecordState.STATE_UPLOADING, record, iconUrl)
        AppUploadManager.listener(UploadingNotifier(record))
    }
}
