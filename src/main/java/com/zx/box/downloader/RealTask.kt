/*
 * Downloads one GameBo over HTTP into its local file, resuming from a stored break point and
 * reporting progress, speed, pause, finish and errors through a DownloadListener and a
 * DownloadViewModel. A task is made through Builder, which must receive a listener and may set a
 * break point that also yields the open-ended range string; the caller then hands over a Retrofit
 * call with setCall before calling execute. execute runs that call on the current thread, writes
 * the body in 2048-byte chunks at the break point and saves the GameBo after each chunk, then
 * checks the SHA-1 and marks the game finished. pause may be called from another thread; it
 * cancels the shared call, and execute checks that cancel flag before each read and again in its
 * finally block, where a cancel becomes the pause state.
 */
package com.zx.box.downloader

import com.box.module_event.BoxBusBaseEventISubject
import com.zx.box.base.event.DownloadFinish
import com.zx.box.bus.api.BoxBus
import com.zx.box.downloader.listener.DownloadListener
import com.zx.box.downloader.repository.DownloadViewModel
import com.zx.box.log.BLog
import com.zx.box.network.NetworkError
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

class RealTask(builder: Builder) : AbsDownloadTask(), DownloadTask {
    /**
     * Written by setCall and read by pause and execute, which may run on different threads, so the
     * reference is volatile.
     */
    @Volatile
    private var call: Call<ResponseBody>? = null
    private val dbViewModel: DownloadViewModel? = builder.downloadModel
    private val mGameBo: GameBo = builder.sourceFile
    private val mRange: String? = builder.range
    var mUrl: String? = builder.sourceFile.downloadUrl
    private var mDownloadListener: DownloadListener? = null
    private var total: Long = 0
    private var pauseTaskManually = false

    init {
        mGameBo.breakPoint = builder.breakPoint
        // The listener is unwrapped with !!, so build() throws if Builder.setDownloadListener was
        // not called with a non-null listener.
        setDownloadListener(builder.downloadListener!!)
    }

    class Builder(val sourceFile: GameBo) {
        var downloadListener: DownloadListener? = null
        var downloadModel: DownloadViewModel? = null
        var range: String? = null
        var breakPoint: Long = 0

        fun setDownloadListener(listener: DownloadListener?): Builder {
            this.downloadListener = listener
            return this
        }

        fun setBreakPoint(breakPoint: Long): Builder {
            this.breakPoint = breakPoint
            // Open-ended HTTP range, e.g. a break point of 500 gives "bytes=500-" to fetch from
            // byte 500 to the end.
            range = "bytes=$breakPoint-"
            BLog.d("下载 > [" + sourceFile.name + "]设置当前任务下载起点：" + range)
            return this
        }

        fun setDownloadModel(downloadModel: DownloadViewModel?): Builder {
            this.downloadModel = downloadModel
            return this
        }

        fun build(): RealTask {
            return RealTask(this)
        }

    }

    /**
     * Returns the range string built by Builder.setBreakPoint, or null when no break point was set
     * on the builder.
     */
    fun getRange(): String? {
        BLog.e("下载 > " + mGameBo.name + " range=" + mRange)
        return mRange
    }

    override fun cancel() {
        if (call == null) {
            throw RuntimeException("请先调用execute()方法")
        }
    }

    /**
     * Cancelling without taking the lock lets a read blocked in execute() end at once; execute()
     * treats the resulting error as a pause. The finally block of execute() also reports the pause
     * once it sees the call cancelled.
     */
    override fun pause(isNotify: Boolean) {
        pauseTaskManually = true
        // pause needs setCall to have run first; once the call is already cancelled, a second
        // pause does nothing.
        if (call == null) {
            throw RuntimeException("请先调用execute()方法")
        }
        if (!call!!.isCanceled) {
            isRunning = false
            call!!.cancel()

            if (isNotify) {
                //暂停成功
                mGameBo.state = DownloadState.STATE_PAUSE
                dbViewModel?.updateGame(mGameBo)
                isRunning = false
                mDownloadListener?.onPause(mGameBo.packageName!!)
            }
        }
    }

    override fun execute() {
        // Without a call from setCall there is nothing to run, so execute returns with no state
        // change or listener callback.
        if (call == null) {
            return
        }
        var randomAccessFile: RandomAccessFile? = null
        var inputStream: InputStream? = null
        var body: ResponseBody? = null
        try {
            val response: Response<ResponseBody>
            // Checking the cancel flag and starting the request under one lock means a task paused
            // before it started never sends its request.
            synchronized(this) {
                if (call!!.isCanceled) {
                    BLog.w("下载 > 套接字已关闭")
                    return
                }
                response = call!!.execute()
            }
            isRunning = true
            val responseBody = response.body()
            body = responseBody
            if (response.isSuccessful && responseBody != null) {
                //设置下载状态
                mGameBo.state = DownloadState.STATE_DOWNLOADING
                dbViewModel?.updateGame(mGameBo)
                mDownloadListener?.onExecute(mGameBo.packageName!!)
                //开始下载
                val buffer = ByteArray(2048)
                // mLeftLength is inherited state holding the bytes the server will still send from
                // the break point onward.
                mLeftLength = responseBody.contentLength()
                val localPath = mGameBo.localPath

                if (localPath.isNullOrEmpty()) {
                    throw IOException("下载 > 该任务【" + mGameBo.downloadUrl + "】本地路径：localPath为空")
                }
                val realFile = File(localPath)

                // A missing file means no earlier bytes exist on disk, so the break point drops to
                // 0 and the total becomes just the body length.
                if (!realFile.exists()) {
                    BLog.d("文件【" + realFile.absolutePath + "】不存在，断点重置为0")
                    mGameBo.breakPoint = 0//清空断点
                    val parentFile = realFile.parentFile
                    if (parentFile != null && parentFile.exists()) {
                        if (!realFile.createNewFile()) {
                            IOException("下载 > 创建文件失败：" + realFile.absolutePath).printStackTrace()
                            return
                        }
                    } else {
                        // When the parent directory is created here, the file itself is created by
                        // RandomAccessFile, whose constructor makes a missing file in this mode.
                        if (!realFile.parentFile.mkdirs()) {
                            throw IOException("下载 > 创建目录失败：" + realFile.parentFile.absolutePath)
                        }
                    }
                }

                // Mode "rwd" writes each change to the file content through to storage
                // synchronously, so bytes counted in the saved break point have reached the disk.
                randomAccessFile = RandomAccessFile(realFile, "rwd")
                inputStream = responseBody.byteStream()

                //一共要下载的文件大小
                val totalLength = mGameBo.breakPoint + mLeftLength
                BLog.d(
                    "下载 > [" + mGameBo.name + "}]下载起点：" + mGameBo.breakPoint
                            + " 剩余长度：" + mLeftLength + " 总长度：" + totalLength + "}"
                )
                randomAccessFile.setLength(totalLength)
                //已经下载了多少，设置randomAccessFile的当前指针
                randomAccessFile.seek(mGameBo.breakPoint)
                total = mGameBo.breakPoint //当前已经下载了多少

                var len = 0
                var hasMoreData = false
                // The first read is guarded like the later ones, so a call cancelled right after
                // the response arrives reads nothing.
                if (!call!!.isCanceled) {
                    len = inputStream.read(buffer)
                    hasMoreData = len != -1
                }

                var lastSpeedTime = System.currentTimeMillis()
                var lastProgress = -1
                var downloadSpeed: Long = 0 //下载速度
                var speedSize: Long = 0 //累计的下载量
                var speedSizeMin: Long = 0 //上次计算速度时的累计下载量
                var elapsedTime: Float //用时(秒)

                //开始下载
                while (hasMoreData && totalLength != total) {
                    //写文件
                    randomAccessFile.write(buffer, 0, len)
                    total += len.toLong()

                    speedSize += len.toLong()
                    mGameBo.breakPoint = total

                    // Speed is measured over windows of at least one second; e.g. 3000 bytes
                    // received over 1.5 s give 3000 / 1.5 = 2000 bytes per second.
                    elapsedTime = (System.currentTimeMillis() - lastSpeedTime) / 1000.0f
                    if (elapsedTime >= 1) {
                        val size = speedSize - speedSizeMin
                        speedSizeMin = speedSize
                        downloadSpeed = (size / elapsedTime).toLong()
                        lastSpeedTime = System.currentTimeMillis()
                        mDownloadListener?.onSpeedChanged(mGameBo.packageName!!, downloadSpeed)
                    }
                    // Integer percent of the whole file, break point included; with 1000 of 2000
                    // bytes written this is 100 * 1000 / 2000 = 50, and onProgress fires only when
                    // the percent goes up.
                    val count = 100 * total / totalLength
                    val progress = count.toInt()
                    if (progress > lastProgress) {
                        mGameBo.progress = progress
                        BLog.d("下载 > 进度 " + mGameBo.name + " " + mGameBo.progress + " threadId=" + Thread.currentThread().id)
                        lastProgress = progress
                        mDownloadListener?.onProgress(
                            mGameBo.packageName!!,
                            totalLength,
                            total,
                            progress
                        )
                    }
                    // Saving after every chunk keeps the stored break point equal to the bytes
                    // written, so a pause or crash can resume from there.
                    dbViewModel!!.updateGame(mGameBo)
                    // Checks the call before each read, so no new read starts after the call is
                    // cancelled.
                    synchronized(this) {
                        hasMoreData = false
                        if (!call!!.isCanceled) {
                            len = inputStream.read(buffer)
                            hasMoreData = len != -1
                        }
                    }
                }
                // Reached when the stream ended or the byte count hit the total; a cancelled call
                // skips finishing and leaves the report to the finally block.
                if (!call!!.isCanceled) {
                    if (mGameBo.isSha1Valid()) {
                        // ROM downloads finish without the cross-process DownloadFinish event; all
                        // other types post it before the state changes.
                        if (mGameBo.type != GameBo.DOWNLOAD_TYPE_ROM) {
                            BoxBus.get()
                                .of(BoxBusBaseEventISubject::class.java)
                                .DOWNLOAD_FINISH_EVENT()
                                .postAcrossProcess(
                                    DownloadFinish(
                                        mGameBo.id,
                                        mGameBo.name,
                                        mGameBo.packageName,
                                        mGameBo.localPath
                                    )
                                )
                        }
                        mGameBo.state = DownloadState.STATE_FINISH
                        // Clearing the break point makes a later download of the same game start
                        // from byte 0.
                        mGameBo.breakPoint = 0//下载完成后清空断点
                        mGameBo.isMatch = 1
                        dbViewModel!!.updateGame(mGameBo)
                        BLog.d("下载 > 完成 " + mGameBo.name + " threadId=" + Thread.currentThread().id)
                        isRunning = false
                        mDownloadListener?.onFinish(mGameBo.packageName!!)
                    } else {
                        BLog.e("下载 > 完成 " + mGameBo.name + " sha1不匹配")
                        mGameBo.state = DownloadState.STATE_ERROR
                        onError(NetworkError.RetrofitError.ERROR_SHA1_UN_VALID)
                    }
                }
            } else {
                // A range the server cannot serve means the stored break point no longer fits the
                // remote file, so it is reset to 0 before the error is reported.
                if (response.code() == NetworkError.CODE_OUT_OF_RANGE) {
                    BLog.e("下载 > 获取下载资源异常，强制归零 threadId=" + Thread.currentThread().id)
                    mGameBo.breakPoint = 0
                    onError(NetworkError.RetrofitError.ERROR_OUT_OF_RANGE)
                    return
                }
                mGameBo.state = DownloadState.STATE_ERROR
                onError(NetworkError.responseError(response))
            }
        } catch (e: IOException) {
            BLog.e("下载 > 异常：" + mGameBo.name + " " + e.message)
            e.printStackTrace()
            // An IOException from reading a cancelled call is the expected result of pause, so it
            // is not reported as an error here; the finally block reports the pause instead.
            if (!call!!.isCanceled) {
                mGameBo.state = DownloadState.STATE_ERROR
                onError(NetworkError.RetrofitError.ERROR_UNKNOWN.setErrorMsg(e.message))
            }
        } finally {
            // Any cancel, whether it came before the request, during a read or mid-loop, ends here
            // as STATE_PAUSE with the current break point saved.
            try {
                //判断是否是取消的
                if (call!!.isCanceled) {
                    mGameBo.state = DownloadState.STATE_PAUSE
                    dbViewModel!!.updateGame(mGameBo)
                    BLog.w("下载 > 暂停下载 " + mGameBo.name + " 断点：" + mGameBo.breakPoint)
                    isRunning = false
                    mDownloadListener?.onPause(mGameBo.packageName!!)
                }
                // The file, stream and body are closed in one try, so an exception from the first
                // close skips the later ones and is only logged.
                randomAccessFile?.close()
                inputStream?.close()
                body?.close()
                //清理资源
            } catch (e: Exception) {
                BLog.e("下载 > 异常：" + e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * Always leaves the state as STATE_PAUSE and stores it before notifying the listener.
     */
    private fun onError(retrofitError: NetworkError.RetrofitError) {
        mGameBo.state = DownloadState.STATE_PAUSE
        dbViewModel?.updateGame(mGameBo)
        BLog.d("mGameBo.state=" + mGameBo.state)
        isRunning = false
        mDownloadListener?.onError(mGameBo, retrofitError)
    }

    /**
     * Must be called before execute and pause; returns this task so the call can be chained with
     * the setup.
     */
    fun setCall(call: Call<ResponseBody>?): DownloadTask {
        this.call = call
        return this
    }

    fun getCall(): Call<ResponseBody>? {
        return call
    }

    /**
     * Replaces the listener given through the builder; later callbacks go only to the new
     * listener.
     */
    override fun setDownloadListener(listener: DownloadListener) {
        mDownloadListener = listener
    }
}
