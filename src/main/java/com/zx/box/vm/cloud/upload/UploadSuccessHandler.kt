/*
 * Given a record, dispatches only an UploadSuccessNotifier and sends no state through
 * sendInstallStateToCp.
 */
package com.zx.box.vm.cloud.upload

object UploadSuccessHandler : (InstallRecordVo) -> Unit {
    override fun invoke(record: InstallRecordVo) {
        //分发通知上传成功
        AppUploadManager.listener(UploadSuccessNotifier(record))
    }
}
