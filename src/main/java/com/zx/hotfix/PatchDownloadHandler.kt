/*
 * Gets patch metadata for the running app's version code and downloads the patch file it points
 * to. checkPatchVersion sends the current versionCode to the service and unwraps the reply through
 * the base repository's converter, returning null on any failure. download makes a blocking
 * request for patchVo.url and writes the body to <external cache>/patch/<sha1>.dex. It calls
 * onDownloadFinish only when that file's SHA-1 matches patchVo.sha1, so callers should run it off
 * the main thread.
 */
package com.zx.hotfix

import android.app.Application
import com.zx.box.base.utils.CheckSumUtil
import com.zx.box.base.utils.PackageUtil
import com.zx.net.NetEngine
import com.zx.net.RequestLoadState
import com.zx.net.base.BaseRepository
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 修复包下载管理
 */
class PatchDownloadHandler : BaseRepository() {

    /**
     * The service proxy is created on first use and reused after that.
     */
    private val patchService: PatchApi by lazy {
        NetEngine.Companion.getInstance().create(PatchApi::class.java)
    }

    suspend fun checkPatchVersion(): PatchVo? {
        try {
            val checkPatchVersion = patchService.checkPatchVersion(
                PackageUtil.getCurrAppPackageInfo()?.versionCode
            )
            val convertResultVo2RequestState: RequestLoadState<PatchVo> =
                convertResultVo2RequestState(checkPatchVersion)
            // Only a Success that carries data counts; error states and empty data fall through to
            // null.
            if (convertResultVo2RequestState is RequestLoadState.Success && convertResultVo2RequestState.data != null) {
                return convertResultVo2RequestState.data
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 阻塞式下载方式
     * @param app Application
     * @param patchVo PatchVo
     * @param onDownloadFinish Function0<Unit> 下载完成回调
     * @param onDownloadError Function0<Unit> 下载错误回调
     */
    fun download(
        app: Application,
        patchVo: PatchVo,
        onDownloadFinish: () -> Unit,
        onDownloadError: () -> Unit,
    ) {
        try {
            //使用同步请求，下载文件
            val execute = patchService.download(patchVo.url).execute()
            if (execute.isSuccessful && execute.body() != null) {
                val patchDirPath = app.externalCacheDir.toString() + "/patch"
                val filePath = patchDirPath + "/" + patchVo.sha1 + ".dex"
                val patchFile = File(filePath)
                // This guards against a sha1 that leaves the patch directory: "../x" resolves to
                // cache/x.dex, which lacks the "/patch/" prefix, so it is rejected.
                if (!patchFile.canonicalPath.startsWith(File(patchDirPath).canonicalPath + File.separator)) {
                    onDownloadError.invoke()
                    return
                }
                if (patchFile?.parentFile?.exists() == false) {
                    patchFile.parentFile?.mkdir()
                }
                if (!patchFile.exists()) {
                    patchFile.createNewFile()
                }
                val inputStream = execute.body()?.byteStream() ?: return
                val fileOutputStream = FileOutputStream(patchFile)
                try {
                    val buffer = ByteArray(2048)
                    var hasRead = 0
                    // read stores the byte count in hasRead and returns -1 at end of stream;
                    // writing only hasRead bytes handles a partly filled last chunk.
                    while (inputStream.read(buffer).also { hasRead = it } != -1) {
                        fileOutputStream.write(buffer, 0, hasRead)
                    }
                    fileOutputStream.flush()
                } catch (e: IOException) {
                    e.printStackTrace()
                    onDownloadError.invoke()
                    return
                } finally {
                    // Both streams are closed whether or not the copy succeeded.
                    inputStream.close()
                    fileOutputStream.close()
                }
                // 校验sha1
                if (CheckSumUtil.isSha1Match(filePath, patchVo.sha1)) {
                    // Success is reported only after the written file's checksum matched, so a
                    // truncated or altered download goes to onDownloadError instead.
                    onDownloadFinish.invoke()
                } else {
                    onDownloadError.invoke()
                }
            } else {
                // This covers a non-2xx response or a missing body.
                onDownloadError.invoke()
            }
        } catch (e: Exception) {
            // Other exceptions, such as network failures thrown by execute, also end in
            // onDownloadError.
            e.printStackTrace()
            onDownloadError.invoke()
        }
    }
}
