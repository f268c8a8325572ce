/*
 * Uploads a log file by sending a "_copy.log" copy with a Content-Range header. The header's start
 * offset is stored in MMKV under the original file's absolute path. On failure the offset that was
 * read is written back unchanged. On success both files are deleted, the offset is reset to 0 and
 * onComplete runs. Progress is only logged.
 */
package com.zx.box.logger.strategy

import com.zx.box.base.utils.MMKVUtils
import com.zx.box.log.BLog
import com.zx.box.logger.net.LoggerRepository
import com.zx.box.logger.net.ProgressRequestBody
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.launchResult2
import java.io.File

class ContinuableLoggerStrategy : BaseViewModel(), LoggerStrategy {

    private val loggerRepository by lazy { LoggerRepository() }


    private fun getLastPosition(file: File): Long {
        return MMKVUtils.getLong(file.absolutePath)
    }

    private fun saveLastPosition(file: File, upLoadProgress: Long) {
        MMKVUtils.setLong(file.absolutePath, upLoadProgress)
    }

    /**
     * Internal, so other code in the module can reset a file's stored offset.
     */
    internal fun clearLastPosition(file: File) {
        MMKVUtils.setLong(file.absolutePath, 0)
    }

    override fun realUploadLog(path: String, clientLogId: Long, onComplete: () -> Unit) {
        val uploadFile = File("${path}_copy.log")
        val file = File(path)
        val totalByteCount = file.length()
        val lastPosition = getLastPosition(file)
        // With offset 100 and length 500 this gives "bytes 100-499/500". Any offset of 0 or less
        // gives "bytes 0-".
        val contentRange =
            if (lastPosition > 0) "bytes $lastPosition-${totalByteCount - 1}/${totalByteCount}" else "bytes 0-"
        launchResult2({
            // 准备上次中断的文件进行上传
            file.copyTo(uploadFile, overwrite = true)
            loggerRepository.uploadLogWithProgress(
                uploadFile,
                contentRange,
                file.length(), object : ProgressRequestBody.OnProgressListener {
                    override fun onProgress(bytesWritten: Long, contentLength: Long) {
                        // TODO: 上传进度验证
                        BLog.d("当前进度：${bytesWritten.toDouble() / contentLength}")
                    }

                })
        }, {
            // 上传失败，保存上次上传文件位置
            saveLastPosition(file, lastPosition)
        }, {
            // 上传成功，删除
            uploadFile.delete()
            file.delete()
            // The offset is set to 0 rather than removed, so a later upload of the same path
            // starts with "bytes 0-".
            clearLastPosition(file)
            onComplete.invoke()
        })
    }

}
