/*
 * Bridges the app to the bound download service. execute, pause and cancel are sent to the
 * IHanlder binder. observe hands out one LiveData per package name, and that package's service
 * callbacks change the cached game and post it again. Games sent to execute before the binding is
 * up are queued in pendingGames. Once onServiceConnected runs resumeTask, they are replayed along
 * with the interrupted games from DownloadViewModel. A disconnect clears mConnected and binds
 * again at once.
 */
package com.zx.box.downloader

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import androidx.lifecycle.MutableLiveData
import com.zx.box.base.utils.AppCore
import com.zx.box.downloader.repository.DownloadViewModel
import com.zx.box.downloader.service.DownloadService
import com.zx.box.log.BLog
import java.util.concurrent.ConcurrentHashMap

class DownloadClient : DownloadCmd{

    val downloadViewModel = DownloadViewModel()
    /**
     * Set on each connect; after a disconnect it stays non-null and only mConnected is reset.
     */
    var mService: IHanlder? = null
    /**
     * Decides in execute between calling the service and queueing the game; only serviceConnection
     * writes it.
     */
    var mConnected = false
    /**
     * Listeners added and not yet removed, kept so resumeTask can register them again with each
     * new binding.
     */
    private val listeners = arrayListOf<IDownloadListener>()
    /**
     * One LiveData per package name, created by the first observe for that package and never
     * removed.
     */
    private val dataSourceMap = ConcurrentHashMap<String?, MutableLiveData<GameBo>>()
    /**
     * At most one service callback per package name, so repeated observe calls do not register
     * twice.
     */
    private val listenerMap = ConcurrentHashMap<String?, IDownloadListener>()
    /**
     * Games requested while unbound; guarded by its own monitor and drained by resumeTask.
     */
    private val pendingGames = arrayListOf<GameBo>()


    private fun initDownloadListener(gameBo: GameBo) {
        if (listenerMap[gameBo.packageName] == null) {
            val listener = object : IDownloadListener.Stub() {
                // Tags the listener with the package it was made for; throws if that package name
                // is null.
                override fun getTag() = gameBo.packageName!!

                override fun onWaitting(packageName: String) {
                    postUpdate(packageName) {
                        it?.state = DownloadState.STATE_WAITING
                    }
                }

                override fun onExecute(packageName: String) {
                    postUpdate(packageName) {
                        it?.state = DownloadState.STATE_DOWNLOADING
                    }
                }

                // Only the speed changes here; the state is left as it was.
                override fun onSpeedChanged(packageName: String, bytes: Long) {
                    postUpdate(packageName) {
                        it?.speed = bytes
                    }
                }

                override fun onProgress(
                    packageName: String,
                    length: Long,
                    downloadedLength: Long,
                    progress: Int
                ) {
                    // Progress also forces STATE_DOWNLOADING, so a progress event that follows
                    // onWaitting moves the game on even without onExecute.
                    postUpdate(packageName) {
                        it?.length = length
                        it?.breakPoint = downloadedLength
                        it?.progress = progress
                        it?.state = DownloadState.STATE_DOWNLOADING
                    }
                }

                override fun onPause(packageName: String) {
                    postUpdate(packageName) {
                        it?.state = DownloadState.STATE_PAUSE
                    }
                }

                override fun onCancel(packageName: String) {
                    postUpdate(packageName) {
                        it?.state = DownloadState.STATE_CANCEL
                    }
                }

                override fun onFinish(packageName: String) {
                    postUpdate(packageName) {
                        it?.state = DownloadState.STATE_FINISH
                    }
                }

                override fun onError(packageName: String, code: Int, msg: String) {
                    // An error records code and msg and leaves the game in STATE_PAUSE, not in a
                    // separate error state.
                    postUpdate(packageName) {
                        it?.code = code
                        it?.msg = msg
                        it?.state = DownloadState.STATE_PAUSE
                    }
                }

                override fun onRetry(packageName: String, times: Int) {
                    postUpdate(packageName) {
                        it?.retryTimes = times
                    }
                }
            }.also {
                // Stored before registering, so a later observe for the same package finds it and
                // skips this block.
                listenerMap[gameBo.packageName!!] = it
                addDownloadListener(it)
            }
        }
    }

    private fun initLiveData(gameBo: GameBo) {
        // The first GameBo seen for a package becomes the cached value; later instances passed to
        // observe are not stored.
        if (dataSourceMap[gameBo.packageName] == null) {
            dataSourceMap[gameBo.packageName!!] = MutableLiveData(gameBo)
        }
    }

    /**
     * After each (re)connect, every remembered listener is registered with the new service, then
     * each interrupted game and each game requested before the connection is executed.
     */
    private fun resumeTask() {
        downloadViewModel.getInterruptGames({ list ->
            listeners.forEach { listener ->
                mService?.addDownloadListener(listener)
            }
            list.forEach {
                execute(it)
            }
            // Copy and clear under the lock, then execute outside it, so no binder call runs while
            // the lock is held and each queued game is sent once.
            val pending = synchronized(pendingGames) {
                pendingGames.toList().also { pendingGames.clear() }
            }
            pending.forEach {
                execute(it)
            }
        })
    }

    override fun addDownloadListener(listener: IDownloadListener) {
        // The local list stays free of duplicates, but the service is called every time; while
        // unbound, the listener is only recorded.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
        mService?.addDownloadListener(listener)
    }

    override fun cancel(gameBo: GameBo) {
        mService?.cancel(gameBo)
    }

    override fun connect() {
        BLog.d("connect to download service...")
        val intent = Intent(AppCore.context(), DownloadService::class.java)
        // BIND_AUTO_CREATE creates the service if needed; the result arrives later through
        // serviceConnection.
        AppCore.context().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    override fun execute(gameBo: GameBo) {
        BLog.d("${gameBo.name} - $gameBo")
        // Example: two games executed before binding both land in pendingGames, unless equal, and
        // each call triggers connect. After onServiceConnected they are sent following the
        // interrupted games.
        if (mConnected) {
            mService?.execute(gameBo)
        } else {
            synchronized(pendingGames) {
                if (!pendingGames.contains(gameBo)) {
                    pendingGames.add(gameBo)
                }
            }
            connect()
        }
    }

    override fun observe(gameBo: GameBo): MutableLiveData<GameBo> {
        initLiveData(gameBo)
        initDownloadListener(gameBo)
        // Both !! assume packageName is non-null; initLiveData above ensures the map entry exists.
        return dataSourceMap[gameBo.packageName!!]!!
    }

    override fun pause(gameBo: GameBo) {
        mService?.pause(gameBo)
    }

    @Throws(RemoteException::class)
    override fun removeDownloadListener(listener: IDownloadListener) {
        listeners.remove(listener)
        mService?.removeDownloadListener(listener)
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            BLog.d("download service connected")
            mConnected = true
            // The binder is wrapped before resumeTask, so re-registration and replays reach the
            // new service.
            mService = IHanlder.Stub.asInterface(service)
            resumeTask()
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            BLog.e("download service disconnected")
            mConnected = false
            // Binds again at once; games executed before the next onServiceConnected are queued.
            connect()
        }
    }

    // Applies the callback to the cached game and republishes it to observers
    fun postUpdate(packageName: String, callback: (GameBo?) -> Unit) {
        // For a package nobody observes, bo is null, the callback's safe calls do nothing and
        // nothing is posted. postValue lets this run on binder threads.
        val bo = dataSourceMap[packageName]?.value
        callback(bo)
        dataSourceMap[packageName]?.postValue(bo)
    }
}
