/*
 * Looks up the upload-log service by its router path and casts it to AutoUploadLogService. A
 * result of another type throws ClassCastException.
 */
package com.zx.box.vm.cloud.vm

import com.zx.box.router.BoxRouter
import com.zx.net.init.service.AutoUploadLogService

internal object UploadLogServiceFactory : () -> AutoUploadLogService {
    override fun invoke() = BoxRouter.navigation("/mine_module/service/upload_log") as AutoUploadLogService
}
