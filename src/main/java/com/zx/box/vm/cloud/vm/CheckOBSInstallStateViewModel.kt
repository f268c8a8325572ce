/*
 * Turns upload and install failures into an error state for the failing phone in installError,
 * which is inherited from OBSViewModel. Every other upload event is ignored. Because the override
 * is a getter, each read of onAppUploadListener builds a new listener object.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.common.model.CpAppInstallUIState
import com.zx.box.vm.cloud.upload.AppUploadManager
import com.zx.box.vm.cloud.upload.InstallRecordVo

class CheckOBSInstallStateViewModel : OBSViewModel() {

    override val onAppUploadListener: AppUploadManager.OnAppUploadListener get() {
        return object : AppUploadManager.OnAppUploadListener {
            override fun onInstallRecordAdded(installRecord: InstallRecordVo) {
            }

            override fun onInstalling(installRecord: InstallRecordVo) {
            }

            override fun onProgress(installRecord: InstallRecordVo, transferPercentage: Int) {
            }

            override fun onUploadFailure(
                installRecord: InstallRecordVo,
                msg: String
            ) {
                // The existing map is cleared, so it holds only the phone that failed last; if
                // installError has no value, the also block is skipped and null is posted. The
                // install failure below does the same with STATE_INSTALL_ERROR.
                val value = installError.value?.also {
                    it.clear()
                    it[installRecord.phoneId] = CpAppInstallUIState.STATE_UPLOAD_ERROR
                }
                installError.postValue(value)
            }

            override fun onUploadSuccess(installRecord: InstallRecordVo) {
            }

            override fun onUploading(installRecord: InstallRecordVo) {
            }

            override fun onWaiting(installRecord: InstallRecordVo) {
            }

            override fun onInstallFailure(installRecord: InstallRecordVo) {
                val value = installError.value?.also {
                    it.clear()
                    it[installRecord.phoneId] = CpAppInstallUIState.STATE_INSTALL_ERROR
                }
                installError.postValue(value)
            }
        }
    }
}
