/*
 * Copies this app's logcat output into one cache file per LogcatTag, and later returns or deletes
 * those files. init must come first: without the stored Application, start and delLogFile do
 * nothing and getLogFile returns an empty map. start runs a LogRunnable on a fresh single-thread
 * executor. The runnable writes each line it reads to every tag file whose keywords match, until
 * stop clears the shared running flag or interrupts the executor.
 */
package com.zx.box.log

import android.app.Application
import android.content.Context
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.text.Charsets

object LogCollector {

    /**
     * Size in bytes (10 MiB). A tag file at or above this size is reopened empty, so a 12 MiB file
     * starts over while a 3 MiB file keeps being appended to.
     */
    const val MAX = 10 * 1024 * 1024

    private var mApp: Application? = null
    /**
     * Volatile because stop writes it while the worker thread's loop reads it.
     */
    @Volatile
    private var running = false
    private lateinit var extService: ExecutorService
    private var mIgnoreCase = false

    fun init(app: Application): LogCollector {
        mApp = app
        return this
    }

    fun setIgnoreCase(ignoreCase: Boolean): LogCollector {
        mIgnoreCase = ignoreCase
        return this
    }

    /**
     * Shutting down the previous executor interrupts any earlier worker before the new one starts.
     * An empty array, or a call before init, does nothing.
     */
    @Synchronized
    fun start(array: Array<LogcatTag>) {
        if (array.isEmpty()) {
            return
        }
        val context = mApp
        if (context != null) {
            if (LogCollector::extService.isInitialized)
                extService.shutdownNow()
            extService = Executors.newSingleThreadExecutor()
            extService.execute(LogRunnable(context, array))
        }
    }

    fun stop() {
        running = false
        if (LogCollector::extService.isInitialized)
            extService.shutdownNow()
    }

    class LogRunnable(val context: Context, val array: Array<LogcatTag>) : Runnable {

        override fun run() {
            var reader: BufferedReader? = null
            val mWorkerMap: HashMap<LogcatTag, BufferedWriter> = hashMapOf()
            try {
                running = true
                // Clears the logcat buffer so that only lines logged from now on reach the files.
                createCleanCommand()
                val pid = android.os.Process.myPid()
                val process = Runtime.getRuntime().exec("logcat | grep \"($pid)\"")
                reader = BufferedReader(InputStreamReader(process.inputStream, Charsets.UTF_8))
                array.forEach {
                    val file = FileUtil.createLogCacheFile(context, FileUtil.getFileName(it))
                    mWorkerMap[it] = BufferedWriter(
                        OutputStreamWriter(FileOutputStream(file, file.length() < MAX), Charsets.UTF_8)
                    )
                }
                var line = ""
                // The loop ends on stop, on interruption from shutdownNow, or when readLine
                // returns null at the end of the output.
                while (running && !Thread.currentThread().isInterrupted && (reader.readLine()?.also { line = it } != null)) {
                    mWorkerMap.forEach { (t, u) ->
                        if (filterString(line, t.keywords)) {
                            u.write(line)
                            u.newLine()
                            // Flushing after each line keeps the files readable by getLogFile
                            // while copying continues.
                            u.flush()
                        }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // Closes the reader and every writer that was opened, on all exit paths.
                close(reader)
                mWorkerMap.values.forEach {
                    close(it)
                }
            }

        }

    }

    /**
     * An empty keywords array matches every line; otherwise the first keyword found as a substring
     * decides. With mIgnoreCase both sides are lowercased, so "YSHTTP ok" matches "YSHttp".
     */
    private fun filterString(str: String, keywords: Array<String>): Boolean {
        if (keywords.isNotEmpty()) {
            var line = str
            keywords.forEach {
                if (mIgnoreCase) {
                    line = line.lowercase(Locale.getDefault())
                    val key = it.lowercase(Locale.getDefault())
                    if (line.contains(key)) {
                        return true
                    }
                } else {
                    if (line.contains(it)) {
                        return true
                    }
                }
            }
            return false
        }
        return true
    }

    private fun close(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun createCleanCommand() {
        val commands = arrayListOf<String>()
        commands.add("logcat")
        commands.add("-c")
        Runtime.getRuntime().exec(commands.toTypedArray())
    }

    /**
     * Builds the map and calls callback on a pool thread, or calls it at once with an empty map
     * before init. HW_OBS and ISV_CP files come from the provider registered for their module, and
     * are null when none is registered; other tags use their cache file.
     */
    fun getLogFile(array: Array<LogcatTag>, callback: (HashMap<LogcatTag, File?>) -> Unit) {
        val mWorkerMap: HashMap<LogcatTag, File?> = hashMapOf()
        val context = mApp
        if (context == null) {
            callback(mWorkerMap)
            return
        }
        val pool = Executors.newSingleThreadExecutor()
        pool.execute {
            array.forEach {
                if (it.module == LogcatTag.HW_OBS.module || it.module == LogcatTag.ISV_CP.module) {
                    val provider = ProviderManager.getProvider(it.module)
                    mWorkerMap[it] = provider?.getLogFile()
                } else
                    mWorkerMap[it] =
                        FileUtil.getLogCacheFileNotLong(context, FileUtil.getFileName(it))
            }
            callback(mWorkerMap)
        }
        pool.shutdown()
    }

    fun delLogFile(array: Array<LogcatTag>) {
        array.forEach {
            mApp?.let { app ->
                FileUtil.delLogCacheFile(app, FileUtil.getFileName(it))
            }
        }
    }

}
