package com.zx.box.downloader

import com.zx.box.downloader.listener.DownloadListener

/**
 * One download that can be started, paused and cancelled, reporting to a [DownloadListener].
 */
interface DownloadTask {

    /** Runs the download on the calling thread until it ends, fails or is paused. */
    fun execute()

    /** Stops the download; [isNotify] also stores and reports the pause. */
    fun pause(isNotify: Boolean)

    fun cancel()

    fun setDownloadListener(listener: DownloadListener)
}
