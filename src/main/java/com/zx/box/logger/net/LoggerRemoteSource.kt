/*
 * Wraps LoggerApi so callers pass a File instead of building OkHttp bodies. The service is created
 * from NetEngine on first use. uploadLog and logReport wrap the whole file as a multipart part
 * named file, while uploadLogWithProgress sends a ProgressRequestBody with caller-supplied
 * Content-Range and Content-Length headers.
 */
package com.zx.box.logger.net

import com.zx.net.NetEngine
import com.zx.net.ResultVo
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class LoggerRemoteSource {
    private val loggerApiService by lazy { NetEngine.getInstance().create(LoggerApi::class.java) }

    suspend fun uploadLog(file: File, clientLogId: Long): ResultVo<String> {
        val requestBody: RequestBody =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The server sees the form field name file and the file's own name.
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return loggerApiService.uploadLog(part, clientLogId)
    }

    //断点续传
    suspend fun uploadLogWithProgress(
        file: File,
        contentRange: String, contentLength: Long,
        progressListener: ProgressRequestBody.OnProgressListener
    ): ResultVo<String> {
        val requestBody = ProgressRequestBody(
            file,
            "multipart/form-data".toMediaTypeOrNull(),
            progressListener
        )
        // contentLength and contentRange must describe the bytes the body sends; nothing here
        // checks them against the file.
        return loggerApiService.uploadLogWithProgress(
            file.name,
            requestBody,
            contentLength,
            contentRange
        )
    }

    suspend fun callbackUploadState(clientLogId: Long, statusFlag: Int): ResultVo<String> =
        loggerApiService.callbackUploadState(clientLogId, statusFlag)

    suspend fun getLogTask(): ResultVo<LogTask> = loggerApiService.getLogTask()

    suspend fun getClientLogId(): ResultVo<ClientLogVo> =
        loggerApiService.getClientLogId()

    suspend fun logReport(taskId: String, module: Int, file: File): ResultVo<String> {

        val requestBody: RequestBody =
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return loggerApiService.logReport(taskId, module, part)
    }


}
