/*
 * Callback for install-record insertion: only a true result with a non-null record dispatches an
 * added notification through AppUploadManager.listener.
 */
package com.zx.box.vm.cloud.upload

object InstallRecordAddCallback : (Boolean, InstallRecordVo?) -> Unit {
    override fun invoke(result: Boolean, recordVo: InstallRecordVo?) {
        if (result && recordVo != null) {
            //分发数据变化通知
            AppUploadManager.listener(InstallRecordAddedNotifier(recordVo))
        }
    }
}
