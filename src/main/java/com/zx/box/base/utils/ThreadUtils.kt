package com.zx.box.base.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Main-thread posting and the shared worker pools (cached, io, single).
 */
object ThreadUtils {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private val cachedPoolExecutor: ExecutorService by lazy { Executors.newCachedThreadPool() }

    private val ioPoolExecutor: ExecutorService by lazy {
        val size = Runtime.getRuntime().availableProcessors() * 2 + 1
        ThreadPoolExecutor(size, size, 30L, TimeUnit.SECONDS, LinkedBlockingQueue()).apply {
            allowCoreThreadTimeOut(true)
        }
    }

    private val singlePoolExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    /**
     * Runs at once when already on the main thread, otherwise posts to it.
     */
    fun runOnUiThread(runnable: Runnable) {
        if (isMainThread()) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }

    fun getCachedPool(): ExecutorService? = cachedPoolExecutor

    fun getIoPool(): ExecutorService? = ioPoolExecutor

    fun getSinglePool(): ExecutorService? = singlePoolExecutor

    /**
     * A unit of background work: [doInBackground] runs on the pool thread it is executed on, its
     * result (or failure) is delivered on the main thread.
     */
    abstract class SimpleTask<T> : Runnable {
        @Volatile
        var isCanceled = false
            private set

        abstract fun doInBackground(): T

        abstract fun onSuccess(result: T)

        open fun onFail(t: Throwable) {
            t.printStackTrace()
        }

        open fun onCancel() {}

        fun cancel() {
            isCanceled = true
            runOnUiThread { onCancel() }
        }

        override fun run() {
            if (isCanceled) return
            try {
                val result = doInBackground()
                if (!isCanceled) runOnUiThread { onSuccess(result) }
            } catch (t: Throwable) {
                if (!isCanceled) runOnUiThread { onFail(t) }
            }
        }
    }
}
