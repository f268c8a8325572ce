package com.zx.box.logger.vm

import com.zx.box.base.utils.AppCore
import com.zx.box.log.BLog
import com.zx.box.log.LogCollector
import com.zx.box.log.ZipHelper
import com.zx.box.logger.strategy.CommonLoggerStrategy
import com.zx.box.logger.strategy.LoggerStrategy
import java.io.File

/**
 * Process-wide log task: dumps logcat to [LoggerFileHandler.logDir], uploads it when the server asks
 * (clientLogId) through the chosen [LoggerStrategy], and reports the module logs of a server log task.
 */
class LoggerTask private constructor() {

    private val fileHandler = LoggerFileHandler()

    private var uploadStrategy: LoggerStrategy = CommonLoggerStrategy()

    init {
        // the module log files are found through LogCollector, which needs the application
        LogCollector.init(AppCore.application())
    }

    fun setUploadStrategy(strategy: LoggerStrategy) {
        uploadStrategy = strategy
    }

    /**
     * Asks the server whether it wants the client log: (true, clientLogId) when it does.
     */
    fun obtainUploadInstruction(callBack: (Boolean, Long) -> Unit) {
        fileHandler.obtainUploadInstruction(callBack)
    }

    fun dumpLogFile() {
        fileHandler.dumpLog()
    }

    /**
     * Zips the dumped logs and uploads them for [clientLogId]; [onComplete] runs after a successful upload.
     */
    fun startUploadLogTask(clientLogId: Long, onComplete: () -> Unit = {}) {
        val dir = File(fileHandler.logDir)
        if (dir.listFiles()?.any { it.isFile } != true) {
            BLog.d("没有可上传的日志")
            return
        }
        val zipFile = File(dir.parentFile, "log_$clientLogId.zip")
        try {
            ZipHelper.zipDirectory(dir, zipFile)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        uploadStrategy.realUploadLog(zipFile.absolutePath, clientLogId, onComplete)
    }

    fun uploadStateCallBack(clientLogId: Long) {
        fileHandler.callBackState(clientLogId)
    }

    /**
     * Fetches the server's log task and reports the local log file of each module it names.
     */
    fun startMultipleLoggerTask() {
        fileHandler.findLoggerTaskFile { taskId, files ->
            files?.forEach { (tag, file) ->
                file?.let { fileHandler.logReport(taskId, tag.module, it) }
            }
        }
    }

    companion object {
        private val lazyInstance by lazy { LoggerTask() }

        fun getInstance(): LoggerTask = lazyInstance
    }
}
