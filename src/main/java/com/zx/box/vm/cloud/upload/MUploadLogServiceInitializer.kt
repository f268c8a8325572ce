/*
 * Looks up the log upload service by its router path and casts it, so a result of another type
 * throws ClassCastException.
 */
package com.zx.box.vm.cloud.upload

import com.zx.box.router.BoxRouter
import com.zx.net.init.service.AutoUploadLogService

object MUploadLogServiceInitializer : () -> AutoUploadLogService {
    override fun invoke(): AutoUploadLogService {
        return BoxRouter.navigation("/mine_module/service/upload_log") as AutoUploadLogService

    }

}
