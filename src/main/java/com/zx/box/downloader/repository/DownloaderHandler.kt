/*
 * Coordinates game downloads: callers register IDownloadListener objects and then start, pause or
 * cancel downloads by GameBo, all keyed by package name. addDownloadTask either parks a game in
 * the database and a waiting queue when two downloads are active or pending, or submits
 * executeDownload to a thread pool. executeDownload builds a RealTask whose listener forwards
 * every event to the registered listeners, and a finish, pause or final error also tries to
 * release the wake lock and start the next waiting game. When a failed download is still connected
 * it is retried with growing sleeps, and pause and cancel stop such retries through a shared flag
 * map.
 */
package com.zx.box.downloader.repository

import android.os.RemoteException
import androidx.annotation.Keep
import com.box.module_event.BoxBusBaseEventISubject
import com.zx.box.base.utils.AppCore
import com.zx.box.base.utils.ThreadUtils
import com.zx.box.bus.api.BoxBus
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.db.repo.BaseDbRepository
import com.zx.box.downloader.DownloadState
import com.zx.box.downloader.GameBo
import com.zx.box.downloader.IDownloadListener
import com.zx.box.downloader.RealTask
import com.zx.box.downloader.listener.DownloadListener
import com.zx.box.downloader.net.DownloadNetworkModule
import com.zx.box.downloader.utils.WakeLockUtil
import com.zx.box.log.BLog
import com.zx.box.network.NetworkError
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor

@Keep
class DownloaderHandler: BaseDbRepository() {

    companion object {

        /**
         * Sets the task's call to a Retrofit download request for its URL and byte range, then
         * calls execute on the value setCall returns.
         */
        fun realExecute(task: RealTask) {
            task.let {
                it.setCall(
                    DownloadNetworkModule.provideDownloadRetrofitService()
                        .download(it.mUrl, it.getRange())
                )
            }.execute()
        }
    }

    /**
     * Compared with taskHashMap plus pendingTasks, so a third game-type request goes to the
     * waiting queue.
     */
    private val MAX_TASK: Int = 2
    /**
     * isNeedRetry increments before comparing, so failures 1 to 10 are retried and the 11th is
     * reported as an error.
     */
    private val MAX_RETRY: Int = 10
    private val downloadModel = DownloadViewModel()
    /**
     * Looked up by package name, so a listener hears a game only when its tag equals that package
     * name.
     */
    private val listeners = ConcurrentHashMap<String?, ArrayList<IDownloadListener>>()
    private val taskHashMap = ConcurrentHashMap<String?, RealTask>()
    /**
     * Counts consecutive failures; execute, pause and cancel reset it to 0, and so does every
     * progress event.
     */
    private val retryTimesMap = ConcurrentHashMap<String?, Int>()
    /**
     * Set to true by pause and cancel so that a retry sleeping in retry() reports an error instead
     * of restarting.
     */
    private val isStopRetryMap = ConcurrentHashMap<String?, Boolean>()
    private val waitingQueue = ConcurrentLinkedQueue<GameBo>()
    /**
     * Cast so that tryToReleaseWakeLock can log activeCount.
     */
    private val executor = Executors.newCachedThreadPool() as ThreadPoolExecutor
    /**
     * Holds packages submitted to the executor but not yet in taskHashMap; they count toward
     * MAX_TASK and block a second submission.
     */
    private val pendingTasks = ConcurrentHashMap.newKeySet<String?>()


    @Throws(RemoteException::class)
    fun addDownloadListener(listener: IDownloadListener) {
        // Lists are copied, changed and put back rather than edited in place, so a callback loop
        // over an old list never sees it change.
        synchronized(listeners) {
            var connections = listeners[listener.tag]
            connections = if (connections == null) ArrayList() else ArrayList(connections)
            connections.add(listener)
            listeners[listener.tag] = connections
        }
    }

    @Throws(RemoteException::class)
    fun removeListener(listener: IDownloadListener) {
        synchronized(listeners) {
            var connections = listeners[listener.tag]
            if (connections != null) {
                connections = ArrayList(connections)
                connections.remove(listener)
                listeners[listener.tag] = connections
            }
        }
    }

    /**
     * Runs block once for each listener registered under the game's package name.
     */
    fun onListenerCallback(sourceFile: GameBo, block: (IDownloadListener) -> Any) {
        listeners[sourceFile.packageName]?.let {
            for (l in it) {
                block(l)
            }
        }
    }

    /**
     * The stop flag is set first so that a pending retry ends with an error; listeners get
     * onCancel even if no task existed, and exceptions from the database or listeners are printed
     * and swallowed.
     */
    fun cancel(gameBo: GameBo) {
        retryTimesMap[gameBo.packageName] = 0
        isStopRetryMap[gameBo.packageName] = true
        waitingQueue.remove(gameBo)
        taskHashMap[gameBo.packageName]?.let {
            taskHashMap.remove(gameBo.packageName)
            it.pause(false)
        }
        try {
            downloadModel.deleteGame(gameBo)
            listeners[gameBo.packageName]?.forEach {
                it.onCancel(gameBo.packageName!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the calling thread and skips the MAX_TASK check and the waiting queue.
     */
    fun execute(gameBo: GameBo) {
        retryTimesMap[gameBo.packageName] = 0
        isStopRetryMap[gameBo.packageName] = false
        executeDownload(gameBo)
    }

    /**
     * For a running task, notification is left to the task's own onPause; a queued or unknown game
     * is dropped from the queue and its listeners are told directly.
     */
    fun pause(gameBo: GameBo) {
        retryTimesMap[gameBo.packageName] = 0
        isStopRetryMap[gameBo.packageName] = true
        taskHashMap[gameBo.packageName]?.let {
            taskHashMap.remove(gameBo.packageName)
            it.pause(true)
        } ?: apply {
            if (waitingQueue.contains(gameBo)) {
                waitingQueue.remove(gameBo)
            }
            listeners[gameBo.packageName]?.forEach {
                it.onPause(gameBo.packageName)
            }
        }
    }

    /**
     * Synchronized so that the capacity check and the pendingTasks update cannot interleave
     * between callers.
     */
    @Synchronized
    fun addDownloadTask(gameBo: GameBo, isRetry: Boolean = false) {
        // Taken on every call; only tryToReleaseWakeLock frees it, once nothing is tracked.
        WakeLockUtil.wakeLock()
        //đưa vào face đứng chờ
        if (taskHashMap.size + pendingTasks.size >= MAX_TASK && !isRetry && gameBo.type == GameBo.DOWNLOAD_TYPE_GAME) {
            gameBo.state = DownloadState.STATE_WAITING
            // The contains check stops a second database insert, although listeners are still told
            // again that the game is waiting.
            if (!waitingQueue.contains(gameBo)) {
                downloadModel.insertGame(gameBo)
                BLog.d("下载 放入等待队列：${gameBo.name}")
                waitingQueue.offer(gameBo)
            }
            postWaiting(gameBo)
        } else {
            // add returns false if the package is already pending, so each package is submitted at
            // most once.
            if (taskHashMap[gameBo.packageName] == null && pendingTasks.add(gameBo.packageName)) {
                executor.submit {
                    try {
                        executeDownload(gameBo)
                    } catch (e: Exception) {
                        // Clears the pending mark so the package can be submitted again; the
                        // rethrown exception stays in the Future that submit returned.
                        pendingTasks.remove(gameBo.packageName)
                        throw e
                    }
                }
            } else {
                BLog.e("下载  已存在此任务：${gameBo.name}")
            }
        }
    }

    /**
     * The task is stored in taskHashMap before its pending mark is removed, so the package is
     * counted by the capacity check the whole time.
     */
    private fun executeDownload(sourceFile: GameBo) {
        var task = taskHashMap[sourceFile.packageName]
        if (task == null) {
            task = downloadModel.createRealTask(sourceFile, object : DownloadListener {
                override fun getTag(): String {
                    return sourceFile.packageName!!
                }

                override fun onWaiting(packageName: String) {
                    listeners[sourceFile.packageName]?.forEach {
                        it.onWaitting(packageName)
                    }
                }

                override fun onExecute(packageName: String) {
                    listeners[sourceFile.packageName]?.forEach {
                        it.onExecute(packageName)
                    }
                }

                override fun onSpeedChanged(
                    packageName: String,
                    bytes: Long
                ) {
                    listeners[sourceFile.packageName]?.forEach {
                        it.onSpeedChanged(packageName, bytes)
                    }
                }

                override fun onCancel(packageName: String) {
                    listeners[sourceFile.packageName]?.forEach {
                        it.onCancel(packageName)
                    }
                }

                override fun onProgress(
                    packageName: String,
                    length: Long,
                    downloadedLength: Long,
                    progress: Int
                ) {
                    // Any progress resets the count, so the retry limit applies only to failures
                    // in a row.
                    retryTimesMap[packageName] = 0
                    listeners[sourceFile.packageName]?.forEach {
                        it.onProgress(packageName, length, downloadedLength, progress)
                    }
                }

                override fun onFinish(packageName: String) {
                    // Removed before tryToTakeWaitTask so the freed slot is visible to it.
                    taskHashMap.remove(packageName)
                    listeners[sourceFile.packageName]?.forEach {
                        it.onFinish(packageName)
                    }
                    tryToReleaseWakeLock()
                    tryToTakeWaitTask()

                }

                // The task is not removed here, because pause() removes it before calling its
                // pause.
                override fun onPause(packageName: String) {
                    listeners[sourceFile.packageName]?.forEach {
                        it.onPause(packageName)
                    }
                    tryToReleaseWakeLock()
                    tryToTakeWaitTask()
                }

                override fun onError(
                    gameBo: GameBo,
                    error: NetworkError.RetrofitError?
                ) {
                    // Removed first so that addDownloadTask, when called from retry, finds no task
                    // and submits a new one.
                    taskHashMap.remove(gameBo.packageName)

                    // Increments the failure count even when the device is offline.
                    val isNeedRetry = isNeedRetry(gameBo)
                    val isConnected =
                        ConnectivityManager.get(AppCore.context())
                            .isConnected()
                    BLog.d("下载 是否需要重试：isNeedRetry=${isNeedRetry} isConnected=${isConnected}")
                    if (isNeedRetry && isConnected) {
                        retry(gameBo, error)

                    } else {//上报错误
                        listeners[sourceFile.packageName]?.forEach { listener ->
                            ThreadUtils.runOnUiThread {
                                listener.onError(
                                    gameBo.packageName,
                                    error!!.errorCode,
                                    error!!.errorMsg
                                )
                            }
                        }
                        tryToReleaseWakeLock()
                        tryToTakeWaitTask()
                    }

                }
            })
            taskHashMap[sourceFile.packageName] = task
        }
        pendingTasks.remove(sourceFile.packageName)
        if (!task.isRunning()) {
            realExecute(task)
        }
    }


    /**
     * Example: a stored count of 9 becomes 10 and returns true; a count of 10 becomes 11 and
     * returns false.
     */
    internal fun isNeedRetry(gameBo: GameBo): Boolean {
        var times = retryTimesMap[gameBo.packageName] ?: 0
        times++
        retryTimesMap[gameBo.packageName] = times
        return times <= MAX_RETRY
    }

    private fun postWaiting(sourceFile: GameBo) {
        listeners[sourceFile.packageName]?.forEach {
            it.onWaitting(sourceFile.packageName!!)
        }
    }

    /**
     * Checks the stop flag both before and after sleeping, because the user may pause during the
     * wait; the sleep blocks the thread that reported the error.
     */
    internal fun retry(gameBo: GameBo, error: NetworkError.RetrofitError?) {
        BoxBus.get().of(BoxBusBaseEventISubject::class.java)
            .DOWNLOAD_RETRY().postAcrossProcess(gameBo.id)
        var isStop = isStopRetryMap[gameBo.packageName]
        BLog.d("下载 > 重试：${gameBo.name} isStop=${isStop}")
        if (isStop != null && isStop == true) {
            listeners[gameBo.packageName]?.forEach { listener ->
                ThreadUtils.runOnUiThread {
                    listener.onError(gameBo.packageName, error!!.errorCode, error!!.errorMsg)
                }
            }
            return
        }
        // Non-null here, because isNeedRetry stored a count of at least 1 before calling retry.
        var times = retryTimesMap[gameBo.packageName]!!
        listeners[gameBo.packageName]?.forEach {
            it.onRetry(gameBo.packageName, times)
        }
        // Wait longer the more often this download has already been retried
        when (times) {
            // Example: the third failure sleeps 10 s, and the sixth and later ones sleep 20 s.
            0 -> Thread.sleep(1000 * 2)
            1 -> Thread.sleep(1000 * 2)
            2 -> Thread.sleep(1000 * 2)
            3 -> Thread.sleep(1000 * 10)
            4 -> Thread.sleep(1000 * 10)
            5 -> Thread.sleep(1000 * 10)
            else -> Thread.sleep(1000 * 20)
        }
        isStop = isStopRetryMap[gameBo.packageName]
        BLog.d("下载 > 重试：${gameBo.name} 第${times}次 isStop=${isStop}")
        if (isStop != null && isStop == true) {//用户已点击暂停
            listeners[gameBo.packageName]?.forEach { listener ->
                ThreadUtils.runOnUiThread {
                    listener.onError(gameBo.packageName, error!!.errorCode, error!!.errorMsg)
                }
            }
        } else {
            // isRetry true lets the game skip the waiting queue even when the slots are full.
            addDownloadTask(gameBo, true)
        }
        // Cleared after either branch so that a later start is not treated as stopped.
        isStopRetryMap[gameBo.packageName] = false
    }

    /**
     * The check runs on the UI thread, so the maps are read at that later moment.
     */
    fun tryToReleaseWakeLock() {
        ThreadUtils.runOnUiThread {
            BLog.d("下载 尝试释放唤醒锁定 executor.activeCount=" + executor.activeCount)
            // The lock is released only when no download is tracked or about to start.
            if (taskHashMap.isEmpty() && pendingTasks.isEmpty()) {
                WakeLockUtil.releaseLock()
            }
        }
    }

    fun tryToTakeWaitTask() {
        // Counts only taskHashMap, not pendingTasks, and takes at most one game per call, oldest
        // first; addDownloadTask may queue it again if pending tasks fill the slots.
        if (taskHashMap.size < MAX_TASK) {
            if (waitingQueue.isNotEmpty()) {
                val bo = waitingQueue.poll()
                BLog.d("下载 从等待队列中读取：${bo.name}")
                addDownloadTask(bo, false)
            }
        }
    }
}
