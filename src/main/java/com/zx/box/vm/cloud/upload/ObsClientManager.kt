/*
 * Uploads an APK file to an OBS bucket and returns the object URL. One ObsClient is cached per
 * endpoint in a concurrent map. The first upload to an endpoint also sets the SDK's global logging
 * and creates the client. Each upload builds a resumable multipart request whose checkpoint file
 * is in the temp dir, and it passes progress on to the caller's listener. upload returns null when
 * no client can be got, and an empty string when the upload throws.
 */
package com.zx.box.vm.cloud.upload

import com.obs.services.LogConfigurator
import com.obs.services.ObsClient
import com.obs.services.model.ProgressListener
import com.obs.services.model.UploadFileRequest
import com.zx.box.base.utils.AppCore
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.log.BLog
import com.zx.box.log.FileUtil
import java.io.File
import java.util.concurrent.ConcurrentHashMap

class ObsClientManager {
    private val obsClientMap = ConcurrentHashMap<String, ObsClient>()

    interface ObsUploadListener {
        fun onUploading(uploadTaskVo: UploadTaskVo, transferPercentage: Int)
    }

    private fun createUploadRequest(
        uploadTaskVo: UploadTaskVo,
        obsUploadListener: ObsUploadListener
    ): UploadFileRequest {
        // The key is the bucket's folder prefix, then the sha1, then ".apk": prefix "apk/" and
        // sha1 "ab12" give "apk/ab12.apk".
        val objectKey: String = uploadTaskVo.bucket?.obsApkFile + "" + uploadTaskVo.app?.sha1 + ".apk"
        val request = UploadFileRequest(uploadTaskVo.bucket?.obsBucketName, objectKey)
        // 要上传的本地文件
        request.uploadFile = uploadTaskVo.app?.originPath
        // 同时开启2个线程上传
        request.taskNum = 2
        // 上传文件段大小
        request.setPartSize(10 * 1024 * 1024L)
        // 开启断点续传模式
        request.isEnableCheckpoint = true

        // The checkpoint file is named from the endpoint and package name, so a broken upload of
        // the same package to the same endpoint can resume from it.
        request.checkpointFile = getRecordFile(uploadTaskVo.bucket?.obsEndPoint + "_" + uploadTaskVo.app?.packageName)?.absolutePath
        request.isEnableCheckSum = true
        // transferPercentage is an int from 0 to 100, passed to the listener with the task it
        // belongs to.
        request.progressListener = ProgressListener { status ->
            obsUploadListener.onUploading(uploadTaskVo, status.transferPercentage)
        }
        return request
    }

    /**
     * Creates the temp dir and an empty "<name>.uploadFile_record" file if they are missing. If
     * creation throws, the error is logged and the File object is still returned when it was
     * already built.
     */
    private fun getRecordFile(apkPackageName: String?): File? {
        var record: File? = null
        try {
            val parentFile = File(LocalPathUtil.getTempDir())
            if (!parentFile.exists()) {
                parentFile.mkdirs()
            }
            record = File(parentFile, "$apkPackageName.uploadFile_record")
            if (!record.exists()) {
                record.createNewFile()
            }
        } catch (e: Exception) {
            BLog.e(e.message)
        }
        return record
    }

    private fun obsClient(uploadTaskVo: UploadTaskVo): ObsClient {
        return ObsClient(
            uploadTaskVo.bucket?.obsAccessKey, uploadTaskVo.bucket?.obsSecretKey,
            uploadTaskVo.bucket?.obsEndPoint
        )
    }

    /**
     * The file is named from the given string only, with no endpoint prefix.
     */
    fun deleteRecordFile(packageName: String?) {
        try {
            getRecordFile(packageName)?.delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 上传并且返回url
     */
    fun upload(uploadTaskVo: UploadTaskVo, obsUploadListener: ObsUploadListener): String? {
        try {
            (obsClientMap[uploadTaskVo.bucket?.obsEndPoint] ?: let {
                val logFileDir = FileUtil.getObsLogCacheFileDir(AppCore.appContext)
                BLog.d("obs 日志路径：$logFileDir")
                // The log dir and level are set on the SDK globally. Output is turned on only when
                // the app flag allows it.
                LogConfigurator.setLogFileDir(logFileDir)
                LogConfigurator.setLogLevel(LogConfigurator.TRACE)
                if (AppCore.isEnableObsLogcat) {
                    LogConfigurator.enableLog()
                }
                uploadTaskVo.bucket?.obsEndPoint?.let { point ->
                    val created = obsClient(uploadTaskVo)
                    // When another thread stored a client first, the new one is closed and the
                    // stored one is used.
                    obsClientMap.putIfAbsent(point, created)?.also { created.close() } ?: created
                }
            })?.let { client ->
                val uploadFile = client.uploadFile(createUploadRequest(uploadTaskVo, obsUploadListener))
                // 判断直接上传的结果
                return uploadFile?.objectUrl
            }
            // Reached when the bucket or its endpoint is null, so no client exists.
            return null
        } catch (e: Exception) {
            e.printStackTrace()
            BLog.d("上传出错：${uploadTaskVo.app?.appName}-${uploadTaskVo.bucket?.obsEndPoint} >> ${e.message}")
        }
        // An empty string marks a failed upload, unlike the null returned for a missing client.
        return ""
    }
}
