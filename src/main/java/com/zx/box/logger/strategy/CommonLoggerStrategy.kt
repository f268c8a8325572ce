/*
 * Uploads a whole log file in one request through LoggerRepository inside launchResult2. On
 * success it deletes the file and then calls onComplete. On failure it only logs and leaves the
 * file in place.
 */
package com.zx.box.logger.strategy

import com.zx.box.log.BLog
import com.zx.box.logger.net.LoggerRepository
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.launchResult2
import java.io.File

class CommonLoggerStrategy : BaseViewModel(), LoggerStrategy {

    private val loggerRepository by lazy { LoggerRepository() }

    override fun realUploadLog(
        path: String, clientLogId: Long,
        onComplete: () -> Unit
    ) {
        val file = File(path)
        launchResult2({
            loggerRepository.uploadLog(file, clientLogId)
        }, {
            BLog.d("日志上报失败")
        }, {
            BLog.d("日志上报成功，清理资源")
            // The file is deleted before onComplete runs, so the callback sees it gone.
            file.delete()
            onComplete.invoke()
        })
    }

}
