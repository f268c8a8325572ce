/*
 * Submits a Task to one of the ThreadUtils pools and returns the same task; the task passes its
 * success result to an optional Consumer.
 */
package com.zx.box.base.utils

object Utils {

    interface Consumer<T>{
        fun accept(t: T)
    }

    abstract class Task<Result>(private val mConsumer: Consumer<Result>?) : ThreadUtils.SimpleTask<Result>() {
        override fun onSuccess(result: Result) {
            // With a null consumer the result is dropped.
            mConsumer?.accept(result)
        }
    }

    /**
     * 缓存线程池
     */
    fun <T> doAsync(task: Task<T>): Task<T> {
        // If the pool getter returns null, the task is never executed, but it is still returned.
        ThreadUtils.getCachedPool()?.execute(task)
        return task
    }

    /**
     * io操作用这个线程池
     */
    fun <T> doAsyncIo(task: Task<T>): Task<T> {
        ThreadUtils.getIoPool()?.execute(task)
        return task
    }

    /**
     * 单线程池
     */
    fun <T> doAsyncSingle(task: Task<T>): Task<T> {
        ThreadUtils.getSinglePool()?.execute(task)
        return task
    }

}
