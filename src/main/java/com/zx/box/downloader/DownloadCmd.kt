/*
 * Declares the download commands a client offers: observe gives a LiveData of one game's state,
 * connect binds the service, and execute, pause and cancel act on a game. Listeners can also be
 * added or removed.
 */
package com.zx.box.downloader

import android.os.RemoteException
import androidx.lifecycle.MutableLiveData

interface DownloadCmd {

    /**
     * 监听
     */
    fun observe(gameBo: GameBo): MutableLiveData<GameBo>

    /*
    * 链接service
    * */
    fun connect()

    /*
    * 执行下载
    * */
    fun execute(gameBo: GameBo)

    /*
    * 暂停下载
    * */
    fun pause(gameBo: GameBo)

    /*
    * 取消下载
    * */
    fun cancel(gameBo:GameBo)

    /*
    * 注册下载回调
    * */
    fun addDownloadListener(listener: IDownloadListener)

    /*
    * 移除下载回调
    * */
    @Throws(RemoteException::class)
    fun removeDownloadListener(listener: IDownloadListener)
}
