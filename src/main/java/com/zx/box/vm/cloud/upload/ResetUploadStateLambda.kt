/*
 * Resets the upload state through AppUploadManager's OBS database manager, from a suspend block.
 */
package com.zx.box.vm.cloud.upload

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object ResetUploadStateLambda : suspend (CoroutineScope, Job) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, job: Job) {
        AppUploadManager.mObsDbManager.resetUploadState()

    }

}
