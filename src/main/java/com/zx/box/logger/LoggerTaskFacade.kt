/*
 * Process-wide entry point to LoggerTask. start dumps the log file on an IO coroutine, then asks
 * LoggerTask whether an earlier upload is unfinished and, if so, resumes it with
 * CommonLoggerStrategy. hasUnFinishTask returns its answer but passes the id back through
 * mClientIdUnFinish, so uploadIfNeed reads that field only after the check. upload runs the same
 * upload path for a caller-supplied id.
 */
package com.zx.box.logger

import com.zx.box.base.ext.scopeIo
import com.zx.box.logger.strategy.CommonLoggerStrategy
import com.zx.box.logger.vm.LoggerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoggerTaskFacade private constructor(){
    private val loggerTask = LoggerTask.getInstance()
    /**
     * Client log id from the last unfinished-upload check; zero until a check sets it.
     */
    private var mClientIdUnFinish = 0L

    /**
     * 是否还有未上传的任务
     */
    private suspend fun hasUnFinishTask(): Boolean  = withContext(Dispatchers.IO){
        var isUnFinishTask = false
        // The flag is returned right after this call, so the result depends on the callback having
        // run by then.
        LoggerTask.getInstance().obtainUploadInstruction { needUpload, clientId ->
            isUnFinishTask = needUpload
            mClientIdUnFinish = clientId
        }

        isUnFinishTask
    }

    private fun startUploadTask(clientLogId: Long) {
        loggerTask.apply {
            setUploadStrategy(CommonLoggerStrategy())
            // The callback reports upload state under the same clientLogId.
            startUploadLogTask(clientLogId) {
                uploadStateCallBack(clientLogId)
            }
        }
    }

    /**
     * 上传未上传完成的日志
     */
    private suspend fun uploadIfNeed() {
        if (hasUnFinishTask()) {
            startUploadTask(mClientIdUnFinish)
        }
    }

    fun start() {
        scopeIo {
            loggerTask.dumpLogFile()
            uploadIfNeed()
        }
    }

    fun startMultipleLoggerTask() {
        loggerTask.startMultipleLoggerTask()
    }

    fun upload(clientLogId: Long?) {
        // A null id starts no upload.
        clientLogId?.let {
            startUploadTask(clientLogId)
        }
    }

    companion object {
        @get:JvmName("instanceField")
        private var instance: LoggerTaskFacade? = null
            get() {
                return if (null == field) {
                    synchronized(this) {
                        if (null == field) {
                            field = LoggerTaskFacade()
                        }
                    }
                    field
                } else field
            }

        /**
         * The instance getter builds the facade lazily with double-checked locking, so the !!
         * cannot meet null.
         */
        fun getInstance(): LoggerTaskFacade {
            return instance!!
        }


    }
}
