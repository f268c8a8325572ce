/*
 * Retrofit endpoints for the client log flow: fetching a client log id or log task, sending log
 * files as multipart or as a ranged streamed body, and reporting upload status. Identifiers travel
 * in HTTP headers rather than the body.
 */
package com.zx.box.logger.net

import com.zx.net.ResultVo
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Streaming

interface LoggerApi {

    @Multipart
    @POST("/api/clientReport/errorReport")
    suspend fun uploadLog(
        @Part file: MultipartBody.Part,
        @Header("clientLogId") clientLogId: Long
    ): ResultVo<String>

    //断点续传
    @Streaming
    @POST("/api/clientReport/errorReport")
    suspend fun uploadLogWithProgress(
        @Header("filename") fileName: String,
        @Body body: RequestBody,
        @Header("Content-Length") length: Long,
        @Header("Content-Range") contentRange: String?,
    ): ResultVo<String>

    /**
     * The status flag goes in a header beside the clientLogId, not in a body.
     */
    @POST("/api/clientReport/updateLogStatus")
    suspend fun callbackUploadState(
        @Header("clientLogId") clientLogId: Long,
        @Header("statusFlag") status: Int
    ): ResultVo<String>

    @POST("/api/logger/getLogTask")
    suspend fun getLogTask(): ResultVo<LogTask>

    @POST("/api/clientReport/getClientLog")
    suspend fun getClientLogId(): ResultVo<ClientLogVo>

    /**
     * taskId and module say which part of a LogTask this file answers.
     */
    @Multipart
    @POST("/api/logger/logReport")
    suspend fun logReport(
        @Header("taskId") taskId: String,
        @Header("module") module: Int,
        @Part file: MultipartBody.Part
    ): ResultVo<String>


}
