package com.zx.box.log

import android.content.Context
import java.io.File

/**
 * Where the collected logs live: one file per [LogcatTag] in the app's log cache directory, and a
 * separate directory the OBS SDK writes its own logs to.
 */
object FileUtil {

    private const val LOG_DIR = "logcat"
    private const val OBS_LOG_DIR = "obs_log"

    private fun cacheRoot(context: Context): File = context.externalCacheDir ?: context.cacheDir

    /** The log cache directory, created when missing. */
    fun getLogCacheDir(context: Context): File {
        val dir = File(cacheRoot(context), LOG_DIR)
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /** Name of the file collecting [tag]'s lines, e.g. "box_0.log". */
    fun getFileName(tag: LogcatTag): String = "${tag.name.lowercase()}_${tag.module}.log"

    /** Path of the directory the OBS SDK logs to, created when missing. */
    fun getObsLogCacheFileDir(context: Context): String {
        val dir = File(cacheRoot(context), OBS_LOG_DIR)
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }

    /** The log file [name], created (empty) when missing. */
    fun createLogCacheFile(context: Context, name: String): File {
        val file = File(getLogCacheDir(context), name)
        if (!file.exists()) file.createNewFile()
        return file
    }

    /** The log file [name]; it may not exist yet. */
    fun getLogCacheFile(context: Context, name: String): File = File(getLogCacheDir(context), name)

    /** The log file [name] when it exists and holds something, else null. */
    fun getLogCacheFileNotLong(context: Context, name: String): File? {
        val file = File(getLogCacheDir(context), name)
        return if (file.isFile && file.length() > 0) file else null
    }

    fun delLogCacheFile(context: Context, name: String): Boolean {
        val file = File(getLogCacheDir(context), name)
        return !file.exists() || file.delete()
    }

    /** Every file below [dir] (sub-directories included); empty when there is none. */
    fun getFiles(dir: File): List<File> {
        if (!dir.isDirectory) return emptyList()
        return dir.walkTopDown().filter { it.isFile }.toList()
    }

    /** Deletes what [dir] holds; the directory itself stays. */
    fun deleteFiles(dir: File) {
        dir.listFiles()?.forEach { it.deleteRecursively() }
    }
}
