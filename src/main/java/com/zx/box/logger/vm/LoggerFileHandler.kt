/*
 * Captures the device's logcat output into a timestamped file under a cache log directory, trims
 * that directory by size, and talks to a repository about log upload tasks, module log reports and
 * upload instructions. dumpLog starts an IO coroutine that trims old files, waits, then blocks in
 * writeLog copying logcat line by line while isDumping stays true. stopDumpLog clears that flag
 * and cancels the stored job. findLoggerTaskFile chains the fetched upload task into
 * obtainLocalLogs, which turns module indexes into LogcatTag entries and asks LogCollector for
 * their files. logReport stops LogCollector, uploads one file, and on a non-empty result deletes
 * local files for every tag of that module.
 */
package com.zx.box.logger.vm

import com.zx.box.base.ext.scopeIo
import com.zx.box.common.ext.formatTimeUnSpaced
import com.zx.box.common.util.LocalPathUtil
import com.zx.box.log.BLog
import com.zx.box.log.LogCollector
import com.zx.box.log.LogcatTag
import com.zx.box.logger.net.LoggerRepository
import com.zx.net.base.BaseViewModel
import com.zx.net.ext.adapterUiFromResponseSingle2
import com.zx.net.ext.launchResult2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

class LoggerFileHandler : BaseViewModel() {

    companion object {
        //最大日志大小(30M)
        const val DEFAULT_MAX_LOG_SIZE = 30 * 1024 * 1024
    }

    /**
     * Set true by writeLog and cleared by stopDumpLog. The loop checks it only between lines, so
     * capture stops after the next line arrives or the stream ends.
     */
    private var isDumping = false

    /**
     * Holds the job of the latest dumpLog call. A second call overwrites it, so stopDumpLog
     * cancels only the most recent job.
     */
    private var logJob: Job? = null

    private val loggerRepository by lazy { LoggerRepository() }

    private var currTaskId = ""


    /**
     * Sums only regular files directly inside logDir and ignores subdirectories. Files are deleted
     * only when that sum exceeds DEFAULT_MAX_LOG_SIZE. Any exception is printed and swallowed, so
     * a failed trim does not stop dumpLog.
     */
    private fun deleteFiles() {
        try {
            val dir = File(logDir)
            if (dir.exists() && dir.isDirectory) {
                val files = dir.listFiles()
                val fileList = mutableListOf<File>()
                var allSize = 0L
                files?.forEach {
                    if (it.isFile) {
                        allSize += it.length()
                        fileList.add(it)
                    }
                }
                if (allSize > DEFAULT_MAX_LOG_SIZE) {
                    if (fileList.size > 1) {
                        // Sorted by last-modified time, oldest first, so the deletion loop walks
                        // from the least recent file forwards.
                        fileList.sortBy { it.lastModified() }
                    }
                    var deletedSize = 0L
                    for (i in fileList.indices) {
                        val file = fileList[i]
                        // Files are deleted oldest first until the deleted total covers the
                        // overage. Example: 40 MiB total gives a 10 MiB overage; with files of 4,
                        // 5 and 3 MiB oldest first, all three are deleted (12 MiB), leaving 28 MiB.
                        if (deletedSize >= allSize - DEFAULT_MAX_LOG_SIZE) {
                            break
                        }
                        // The length is read before deleting and the delete result is not checked,
                        // so a file that fails to delete still counts toward the overage.
                        deletedSize += file.length()
                        file.delete()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 获取本地日志文件
     */
    internal fun obtainLocalLogs(
        modules: Array<Int>,
        callback: (HashMap<LogcatTag, File?>) -> Unit
    ) {
        // Each Int is used as an index into LogcatTag.values(), so [0, 2] yields the first and
        // third tags. An index outside the array throws.
        val value = modules.map {
            LogcatTag.values()[it]
        }
        LogCollector.getLogFile(value.toTypedArray()) {
            callback(it)
        }
    }


    /**
     * A network error or a failed response gives ("", null). On success the callback gets the task
     * id, or "" when it is null, and the module numbers, or null when the response or its module
     * list is null.
     */
    private fun obtainingUploadTasks(callBack: (String, Array<Int>?) -> Unit = { _, _ -> }) {
        launchResult2(
            block = {
                loggerRepository.getLogTask()
            },
            onError = {

                callBack("", null)
            },
            onComplete = {
                it.adapterUiFromResponseSingle2({
                    callBack(
                            it?.taskId ?: "",
                            it?.modules?.map {
                                it.module
                            }?.toTypedArray()
                    )
                }, { _, _ ->
                    callBack("", null)
                })
            }
        )
    }

    /**
     * 写入日志
     */
    private fun writeLog() {
        // Declared outside the try so the finally block can release whatever was opened before a
        // failure.
        var process: Process? = null
        var bufferedReader: BufferedReader? = null
        var out: FileOutputStream? = null
        try {
            isDumping = true
            val cmds = mutableListOf<String>().apply {
                add("logcat")
            }.toTypedArray()
            process = Runtime.getRuntime().exec(cmds)

            bufferedReader =
                BufferedReader(InputStreamReader(process.inputStream), 1024)

            // Each dump writes to a new file named from the current time and ending in
            // "-final.log", opened in append mode.
            val filePath = logDir + System.currentTimeMillis().formatTimeUnSpaced() + "-final.log"
            File(filePath).apply {
                if (!exists()) {
                    parentFile?.apply {
                        if (!exists()) {
                            mkdirs()
                        }
                    }
                    createNewFile()
                }
            }
            val lineSeparator = System.getProperty("line.separator")
            out = FileOutputStream(File(filePath), true)
            while (isDumping) {
                // readLine blocks until logcat emits a line. Null means end of stream and ends the
                // loop.
                val line = bufferedReader.readLine() ?: break
                line?.let {
                    out.write(it.toByteArray())
                }
                out.write(lineSeparator!!.toByteArray())
            }
            out.flush()
            out.close()
            bufferedReader.close()
            process.inputStream.close()

        } catch (e: IOException) {

            e.printStackTrace()
        } finally {
            // Only IOException is caught. For any outcome, this block still closes the streams and
            // destroys the logcat child process. runCatching absorbs errors from closing streams
            // that were already closed above.
            runCatching { out?.close() }
            runCatching { bufferedReader?.close() }
            process?.destroy()
        }
    }

    /**
     * Reports state 1 for the given clientLogId. Success or failure is only logged, and no caller
     * is notified.
     */
    fun callBackState(clientLogId: Long) {
        launchResult2(
            block = {
                loggerRepository.callBackUploadState(clientLogId, 1)
            },
            onError = {
                BLog.d("回传状态失败")
            },
            onComplete = {
                BLog.d("回传状态成功")
            }
        )
    }

    /**
     * 转储日志
     */
    fun dumpLog() {
        scopeIo { job ->
            logJob = job
            // Trimming runs before the new file is created, so the file about to be written is
            // never counted or deleted.
            deleteFiles()
            // delay is a suspension point, so cancelling logJob during these 3 seconds stops
            // writeLog from ever starting.
            delay(3000)
            writeLog()
        }
    }

    /**
     * 查找模块日志任务文件
     *
     * @param callBack (taskId,[LogcatTag,File])
     */
    fun findLoggerTaskFile(
        callBack: (String, HashMap<LogcatTag, File?>?) -> Unit
    ) {
        // An empty task id, from an error or a missing task, leads to callBack("", null) without
        // touching local files.
        obtainingUploadTasks { taskId, modules ->
            if (taskId.isNotEmpty() && taskId != "") {
                // When a task id arrives with null modules, callBack receives no files.
                modules?.let {
                    obtainLocalLogs(it) {
                        callBack(taskId, it)
                    }
                } ?: callBack(taskId, null)
            } else {
                callBack("", null)
            }
        }
    }

    /**
     * Recomputed on every access. The trailing slash lets file names be appended directly.
     */
    val logDir: String
        get() {
            return LocalPathUtil.getCacheDir() + "log/"
        }


    /**
     * 日志上报
     *
     * @param file 日志文件
     */
    fun logReport(taskId: String, module: Int, file: File) {
        // Called before the upload starts, whatever its outcome.
        LogCollector.stop()
        launchResult2(
            block = {
                loggerRepository.logReport(taskId, module, file)
            },
            onError = {
            },
            onComplete = {
                it.adapterUiFromResponseSingle2({
                    //上报成功后删除该模块的本地日志文件
                    if (it?.isNotEmpty() == true) {
                        // Every LogcatTag whose module equals the reported module has its files
                        // deleted, which may cover several tags.
                        LogcatTag.values().filter {
                            it.module == module
                        }.let {
                            LogCollector.delLogFile(it.toTypedArray())
                            BLog.d("日志上报成功 删除本地日志文件")
                        }

                    }
                }, { _, _ ->

                })
            }
        )
    }

    /**
     * Errors and failed responses give (false, 0L). A success calls back only with a non-zero id;
     * a null or zero id produces no callback at all.
     */
    fun obtainUploadInstruction(callBack: (Boolean, Long) -> Unit = { _, _ -> }) {
        launchResult2(
            block = {
                loggerRepository.getClientLogId()
            },
            onError = {
                callBack(false, 0L)
                BLog.d("获得主动获取日志指令失败")
            },
            onComplete = {
                it.adapterUiFromResponseSingle2({
                    it?.clientLogId?.toLong()?.let { clientLogId ->
                        BLog.d("获得主动获取日志指令，clientLogId为：$clientLogId")
                        if (clientLogId != 0L) {
                            callBack(true, clientLogId)
                        }
                    }
                }, { _, _ ->
                    callBack(false, 0L)
                    BLog.d("获得主动获取日志指令失败")
                })
            }
        )
    }

    fun stopDumpLog() {
        isDumping = false
        // writeLog does not check for cancellation, so a thread blocked in readLine keeps waiting
        // until logcat emits another line. It then sees isDumping false and exits.
        logJob?.cancel()
    }
}
