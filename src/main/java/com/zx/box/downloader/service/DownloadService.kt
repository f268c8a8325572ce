/*
 * Android service that exposes an IHanlder binder whose methods forward listener registration and
 * execute, pause and cancel requests to one DownloaderHandler per service instance. onBind
 * initializes MMKV before handing out the binder. onCreate subscribes to the debug-mode bus event
 * so BLog follows it, but only once per process. onStartCommand returns START_STICKY.
 */
package com.zx.box.downloader.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.box.module_event.BoxBusBaseEventISubject
import com.tencent.mmkv.MMKV
import com.zx.box.bus.api.BoxBus
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.IDownloadListener
import com.zx.box.downloader.IHanlder
import com.zx.box.downloader.repository.DownloaderHandler
import com.zx.box.log.BLog

class DownloadService : Service() {
    var mDownloaderHandler = DownloaderHandler()

    private companion object {
        // Companion state lives for the process, so a recreated service skips the observeForever
        // call and avoids stacking a second observer.
        var debugModeObserverAdded = false
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Runs on every bind, ahead of any binder call that may reach DownloaderHandler.
        MMKV.initialize(this)
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        if (!debugModeObserverAdded) {
            debugModeObserverAdded = true
            BoxBus.get().of(BoxBusBaseEventISubject::class.java).COMMON_DEBUG_MODE_EVENT()
                    .observeForever { BLog.setIsDebug(it) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BLog.d("download service destroy")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        BLog.d("download service started")
        // START_STICKY lets the system recreate the service after killing it.
        return START_STICKY
    }

    val binder: IHanlder.Stub = object : IHanlder.Stub() {
        override fun addDownloadListener(listener: IDownloadListener) {
            mDownloaderHandler.addDownloadListener(listener)
        }

        override fun removeDownloadListener(listener: IDownloadListener) {
            mDownloaderHandler.removeListener(listener)
        }

        // Queues the game as a task in the handler.
        override fun execute(gameBo: GameBo) {
            BLog.d("name=" + gameBo.name)
            mDownloaderHandler.addDownloadTask(gameBo)
        }

        override fun pause(gameBo: GameBo) {
            mDownloaderHandler.pause(gameBo)
        }

        override fun cancel(gameBo: GameBo) {
            mDownloaderHandler.cancel(gameBo)
        }
    }
}
