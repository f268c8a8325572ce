/*
 * Appends timestamped lines to one cache log file, but only while isAutoUploadLog is set. The file
 * and its folder are created on first use of the object, and delete clears the log by removing and
 * recreating the file.
 */
package com.zx.box.common.log

import android.util.Log
import com.zx.box.base.utils.AppCore
import com.zx.box.log.FileUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object LogcatPrinter {

    var isAutoUploadLog = false

    val logFile: File? =
        FileUtil.getLogCacheFile(AppCore.context(), "app_log.log")


    init {
        val parentDirectory = logFile?.parentFile

        if (parentDirectory != null && !parentDirectory.exists()) {
            parentDirectory.mkdirs()
        }
        if (logFile != null) {
            if (!logFile.exists()) {
                logFile.createNewFile()
            }
        }
    }

    fun convertMillisToDateTime(millis: Long): String {
        // 创建Date对象
        val date = Date(millis)

        // 定义日期格式
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())

        // 返回格式化后的日期和时间
        return formatter.format(date)
    }

    fun delete() {
        logFile?.delete()
        // Recreating right after deleting leaves an empty file, so later appends still have a
        // target.
        logFile?.createNewFile()
    }

    private const val TAG = "AppLogcatLogger"

    fun log(message: String) {
        // Nothing is written when the flag is off or no log file could be obtained.
        if (!isAutoUploadLog || logFile == null) {
            return
        }
        try {
            val log = "${convertMillisToDateTime(System.currentTimeMillis())} $message\n"
            // Append mode keeps earlier lines, use closes the stream after each write, and I/O
            // errors go to Logcat instead of reaching the caller.
            FileOutputStream(logFile, true).use { outputStream ->
                outputStream.write(log.toByteArray())
            }
        } catch (e: IOException) {
            Log.e(TAG, "Error writing app log to file", e)
        }
    }


}
