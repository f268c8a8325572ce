/*
 * Process-wide entry point that forwards download commands for a GameBo to one shared
 * DownloadClient, and sends record and status queries to a lazily created DownloadViewModel. init
 * must run first. Until it creates and connects the client, execute, pause and cancel do nothing
 * and observer returns null. A task is made by setting a GameBo and an optional listener on the
 * builder, then calling build and execute.
 */
package com.zx.box.downloader

import android.os.RemoteException
import androidx.lifecycle.MutableLiveData
import com.zx.box.downloader.model.LocalStatus
import com.zx.box.downloader.repository.DownloadViewModel
import kotlinx.coroutines.runBlocking

object DownloadKit {

    class DownloadTaskBuilder {
        /**
         * Must be set through setSourceFile before execute, or reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var gameBo: GameBo
        var listener: IDownloadListener? = null
        fun setDownloadListener(listener: IDownloadListener): DownloadTaskBuilder {
            this.listener = listener
            return this
        }

        fun setSourceFile(gameBo: GameBo): DownloadTaskBuilder {
            this.gameBo = gameBo
            return this
        }

        fun build(): DownloadTask {
            listener?.run {
                addDownloadListener(this)
            }
            return DownloadTask(this)
        }
    }


    // 初始化下载对象
    fun buildDownloadTask(): DownloadTaskBuilder {
        return DownloadTaskBuilder()
    }


    private var mClient: DownloadClient? = null
    class DownloadTask(val builder: DownloadTaskBuilder) {
        fun execute() {
            DownloadKit.execute(builder.gameBo)
        }

    }

    val downloadModel by lazy { DownloadViewModel() }

    fun getGame(packageName: String?, success: (gameBo: GameBo?) -> Unit = {}) {
        downloadModel.getGame(packageName, success)
    }

    fun hasRecord(packageName: String?): Boolean {
        return downloadModel.hasRecord(packageName)
    }

    fun getStatus(gameBo: GameBo, success: (status: LocalStatus?) -> Unit) {
        downloadModel.getGameStatus(gameBo, success)
    }

    fun init() {
        // runBlocking holds the calling thread until resetPause and connect have finished.
        runBlocking {
            downloadModel.resetPause()
            // An existing client is kept, so repeated init calls reconnect the same instance
            // instead of creating another.
            mClient = (mClient ?: DownloadClient())
            mClient?.connect()
        }
    }

    @Throws(RemoteException::class)
    fun removeDownloadListener(listener: IDownloadListener) {
        mClient?.removeDownloadListener(listener)
    }

    fun addDownloadListener(listener: IDownloadListener) {
    }

    fun execute(gameBo: GameBo) {
        mClient?.execute(gameBo)
    }

    fun pause(gameBo: GameBo) {
        mClient?.pause(gameBo)
    }

    fun cancel(gameBo: GameBo) {
        mClient?.cancel(gameBo)
    }

    fun observer(gameBo: GameBo): MutableLiveData<GameBo>? {
        return mClient?.observe(gameBo)
    }
}
