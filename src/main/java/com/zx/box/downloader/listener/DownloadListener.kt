/*
 * Callbacks a download client receives, keyed by package name except errors, which carry the whole
 * GameBo and a possibly null RetrofitError.
 */
package com.zx.box.downloader.listener

import com.zx.box.downloader.GameBo
import com.zx.box.network.NetworkError

interface DownloadListener {
    fun getTag(): String

    fun onExecute(packageName: String)

    /**
     * Reports total length, bytes downloaded so far and an integer progress value together.
     */
    fun onProgress(
            packageName: String,
            length: Long,
            downloadedLength: Long,
            progress: Int
    )

    fun onSpeedChanged(packageName: String, bytes: Long)

    fun onFinish(packageName: String)

    fun onPause(packageName: String)

    fun onCancel(packageName: String)

    fun onWaiting(packageName: String)

    fun onError(gameBo: GameBo, error: NetworkError.RetrofitError?)
}
