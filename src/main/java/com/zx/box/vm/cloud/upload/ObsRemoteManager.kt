/*
 * Wraps cloud VM repository calls used during the upload flow: asking the server to install an
 * uploaded APK on a cloud phone, checking whether a matching file already sits in object storage,
 * and uploading an icon image. Install reports through success and failure callbacks, the
 * existence check returns a Boolean and hands found data to a suspend block, and the icon upload
 * returns a string. Each method catches exceptions and turns them into a failure callback or a
 * default value.
 */
package com.zx.box.vm.cloud.upload

import com.zx.box.common.api.CommonRepository
import com.zx.box.common.util.FileUtils
import com.zx.box.vm.cloud.model.ObsFileCheckVo
import com.zx.box.vm.cloud.model.ObsFileInstallVo
import com.zx.box.vm.cloud.repo.CloudVmRepository
import com.zx.net.RequestLoadState
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.box.log.BLog

class ObsRemoteManager {

    /**
     * Resolved on first use and shared by the install and file-check calls.
     */
    private val remoteRepository by lazy { CloudVmRepository.INSTANCE }

    suspend fun installApk2TelriBex(
        uploadTaskVo: UploadTaskVo,
        installRecordVo: InstallRecordVo,
        obsFileUrl: String?,
        obsFileName: String?,
        iconUrl: String?,
        success: ((ObsFileInstallVo) -> Unit),
        failure: ((Int?, String?) -> Unit),
    ) {
        try {
            val app = uploadTaskVo.app
            val loadState = remoteRepository.apkInstall(
                installRecordVo.phoneSupplier,
                installRecordVo.phoneId,
                app?.sha1,
                obsFileUrl,
                obsFileName,
                app?.appName,
                app?.packageName,
                iconUrl,
                app?.versionCode.toString(),
                app?.versionName,
                FileUtils.getFileSize2(app?.originPath),
                app?.md5,
            )
            loadState.adapterUiFromResponseSingle2({
                val jobId = it?.jobId
                // A response without a non-empty jobId counts as failure with the local code -1,
                // so success only ever receives a usable job.
                if (it == null || jobId.isNullOrEmpty()) {
                    failure.invoke(-1, "jobId is empty")
                } else {
                    success.invoke(it)
                }
            }, { code, msg ->
                BLog.d("安装失败：${code}-${msg}")
                failure.invoke(code, msg)
            })
        } catch (e: Exception) {
            e.printStackTrace()
            // Any thrown exception, including one from the repository call, is reported with the
            // local code -2.
            failure.invoke(-2, "unknown error")
        }
    }

    suspend fun isObsFileExist(
        uploadTaskVo: UploadTaskVo,
        block: suspend ((obsFileCheckVo: ObsFileCheckVo) -> Unit) = {}
    ): Boolean {
        return try {
            val bucket = uploadTaskVo.bucket
            val app = uploadTaskVo.app
            val files = remoteRepository.checkObsFile(
                bucket?.obsEndPoint,
                app?.sha1,
                app?.packageName,
                app?.versionCode,
                app?.versionName,
                uploadTaskVo.supplier
            )

            // True only for a Success whose data has a non-empty url; the block runs before true
            // is returned, so the caller gets the data first, while failures and exceptions just
            // yield false.
            if (files is RequestLoadState.Success && !files.data?.url.isNullOrEmpty()) {
                block.invoke(files.data!!)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Returns the server's data on Success; any other state or an exception gives an empty string.
     */
    fun uploadAppIcon(byteArray: ByteArray): String? {
        try {
            val requestLoadState = CommonRepository.imageUploadSync(byteArray)
            if (requestLoadState is RequestLoadState.Success) {
                return requestLoadState.data
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }
}
