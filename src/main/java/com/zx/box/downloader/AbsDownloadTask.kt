package com.zx.box.downloader

/**
 * State shared by download tasks: whether the task is running and how many bytes the current
 * answer still has to deliver.
 */
abstract class AbsDownloadTask {

    @Volatile
    @JvmField
    protected var isRunning: Boolean = false

    /** Length of the current answer body, the bytes left from the break point on. */
    @JvmField
    protected var mLeftLength: Long = 0

    fun isRunning(): Boolean = isRunning
}
