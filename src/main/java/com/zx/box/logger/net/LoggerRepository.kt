/*
 * Wraps logger network calls so coroutine callers get RequestLoadState results: each suspend
 * method switches to Dispatchers.IO, makes one LoggerRemoteSource call and passes its result
 * through convertResultVo2RequestState inherited from BaseRepository. The only state is the single
 * remote source created with the repository.
 */
package com.zx.box.logger.net

import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoggerRepository : BaseRepository() {

    private val loggerRemoteSource = LoggerRemoteSource()

    /**
     * Sends statusFlag for the upload identified by clientLogId, and the converted state carries a
     * String.
     */
    suspend fun callBackUploadState(clientLogId: Long, statusFlag: Int): RequestLoadState<String> =
        withContext(Dispatchers.IO) {
            convertResultVo2RequestState(loggerRemoteSource.callbackUploadState(clientLogId, statusFlag))
        }

    suspend fun getClientLogId() = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(loggerRemoteSource.getClientLogId())
    }

    suspend fun getLogTask() = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(loggerRemoteSource.getLogTask())
    }

    suspend fun logReport(taskId: String, module: Int, file: File) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(loggerRemoteSource.logReport(taskId, module, file))
    }

    suspend fun uploadLog(file: File, clientLogId: Long) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(loggerRemoteSource.uploadLog(file, clientLogId))
    }
    /**
     * The contentRange, contentLength and progressListener values go unchanged to the remote
     * source along with the file.
     */
    suspend fun uploadLogWithProgress(
        file: File,
        contentRange: String,
        contentLength: Long,
        progressListener: ProgressRequestBody.OnProgressListener
    ) = withContext(Dispatchers.IO) {
        convertResultVo2RequestState(loggerRemoteSource.uploadLogWithProgress(file, contentRange, contentLength, progressListener))
    }

}
