/*
 * Captures the device's logcat output into a timestamped file under the cache log directory and
 * uploads such files later. dumpLog reads the logcat process on an IO coroutine and keeps the
 * process and the job in fields. stopDumpLog uses those fields to clear the volatile flag, destroy
 * the process so the blocked read returns, and cancel the job. uploadLog() stops capture first,
 * waits, and then sends every "boxlog" file through realUploadLog. realUploadLog copies the file
 * and hands the copy to the repository; uploadLog(path) does the same for a single file.
 */
package com.zx.box.mine.vm

import com.zx.box.base.ext.scopeIo
import com.zx.box.common.base.BaseDialogViewModel
import com.zx.box.common.ext.formatTime
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.log.BLog
import com.zx.box.mine.repo.MineRepository
import com.zx.net.ext.launchResult2
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class UploadLogViewModel : BaseDialogViewModel() {

    //Log保存到本地文件路径
    private var logFilePath: String = "";

    //保存Log的逻辑循环Job
    private var logJob: Job? = null

    //开始dump的标志符
    @Volatile
    private var isDumping: Boolean = false

    //当前运行的logcat进程
    @Volatile
    private var logProcess: Process? = null

    private val mineRepository by lazy { MineRepository() }

    /**
     * phoneId sits between underscores in the file name, so the default empty value gives a name
     * ending in "__.log".
     */
    fun dumpLog(phoneId: String = "") {

        scopeIo {
            logJob = it
            var log: Process? = null
            try {
                isDumping = true
                // Runs logcat with no arguments; its standard output is read line by line below.
                log = Runtime.getRuntime().exec(arrayOf("logcat"))
                logProcess = log

                val bufferedReader = BufferedReader(
                    InputStreamReader(log.inputStream),
                    1024
                )

                // The name starts with "boxlog", which is the prefix uploadLog() filters on, so
                // the two must change together.
                logFilePath = getLogDir() + "boxlog${System.currentTimeMillis().formatTime()}_${phoneId}_.log"

                val file = File(logFilePath)

                if (!file.exists()) {
                    file.parentFile?.mkdirs()
                    file.createNewFile()
                }

                /** 写入log日志 */
                var line: String?

                val logLineSeparator = System.getProperty("line.separator")
                // Append mode means a file that already exists under this name is extended, not
                // overwritten.
                val outputStream = FileOutputStream(file, true)

                // Runs until stopDumpLog clears the flag; since readLine blocks on logcat,
                // stopDumpLog also destroys the process so the read returns.
                try {
                    while (isDumping) {
                        line = bufferedReader.readLine()
                        if (line != null) {
                            outputStream.write(line.toByteArray())
                            outputStream.write(logLineSeparator?.toByteArray())
                        }
                    }
                    outputStream.flush()
                } finally {
                    outputStream.close()
                    bufferedReader.close()
                    log.inputStream.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Runs even when an IOException ends the loop early, so the logcat process is not
                // left running.
                log?.destroy()
            }
        }
    }

    fun getLogDir(): String{
        return "${LocalPathUtil.getCacheDir()}/log/"
    }

    fun stopDumpLog() {
        // The flag is cleared before the process is destroyed, so when readLine returns the loop
        // condition is already false.
        isDumping = false
        logProcess?.destroy()
        logJob?.let {
            it.cancel()
        }
    }

    fun uploadLog() {

        stopDumpLog()

        scopeIo {

            // The wait gives the capture coroutine time to leave its loop and close the file
            // before the directory is scanned.
            delay(2000L)

            val dir = File(getLogDir())
            if (!dir.exists()) {
                dir.mkdirs()
            }

            // If the path exists as a regular file, mkdirs does nothing and the upload stops here.
            if (!dir.isDirectory) return@scopeIo

            val files = dir.listFiles() ?: return@scopeIo

            if (files.isEmpty()) return@scopeIo

            for (file in files) {
                if (file.name.startsWith("boxlog")) {
                    val uploadPath = file.absolutePath;
                    realUploadLog(uploadPath)
                    // Matching files are uploaded one at a time, with a 3-second pause between
                    // each.
                    delay(3000L)
                }
            }
        }
    }

    fun uploadLog(path: String) {
        val localFile = File(path)
        // The millisecond suffix keeps names distinct across calls; copyTo's default
        // overwrite=false throws if the target already exists.
        val distFile = File("${path}_${System.currentTimeMillis()}_obs.log")
        launchResult2({
            BLog.d("上传obs日志：${distFile.absolutePath}")
            localFile.copyTo(distFile)
            mineRepository.uploadLog(distFile)
        }, {
            setLoadDialog(false)
        }, {
            setLoadDialog(false)
            distFile.delete()
            localFile.delete()
        })
    }

    fun noUpload() {

    }

    private fun realUploadLog(path: String) {
        // The suffix is fixed, so a copy left from an earlier call makes copyTo throw
        // FileAlreadyExistsException.
        val distFile = File("${path}_copy.log")
        val localFile = File(path)
        launchResult2({
            localFile.copyTo(distFile)
            mineRepository.uploadLog(distFile)
        }, {
            setLoadDialog(false)
        }, {
            setLoadDialog(false)
            distFile.delete()
            localFile.delete()
        })
    }

}
