/*
 * Stores the has-sent-installing flag for one task and phone through mObsDbManager.
 */
package com.zx.box.vm.cloud.upload

suspend fun updateHasInstalling(taskId: String, phoneId: String, hasSendInstalling: Int) {
    AppUploadManager.mObsDbManager.updateHasSendInstalling(taskId, phoneId, hasSendInstalling)
}
