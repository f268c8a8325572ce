/*
 * Turns Retrofit responses into ResultVo and then into RequestLoadState, and tracks background
 * coroutines for repository subclasses. coverResponse2Result yields a ResultVo. The conversion
 * methods then use isSuccess to pick Success with the data or Error with the code and message,
 * passing paramsExt through unchanged. Jobs from runBackgroundJob stay in a list until onClear
 * cancels them.
 */
package com.zx.net.base

import com.zx.net.PageResponseListVo
import com.zx.net.PageResponseListWithExtVo
import com.zx.net.PageResponseVo
import com.zx.net.PagedResultListVo
import com.zx.net.PagedResultListWithExtVo
import com.zx.net.PagedResultVo
import com.zx.net.RequestLoadState
import com.zx.net.ResultVo
import com.zx.net.ext.launchIO

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import retrofit2.Response

abstract class BaseRepository {
    /**
     * Filled by runBackgroundJob; finished jobs stay in it until onClear.
     */
    private val jobList = ArrayList<Job>()

    /**
     * 将网络请求回来的数据转成本地数据模型 [RequestLoadState]
     */
    fun <T> convertResultVo2RequestState(
        resultVo: ResultVo<out T?>,
        paramsExt: HashMap<String, Any>? = null
    ): RequestLoadState<T> {
        return if (resultVo.isSuccess) {
            // Success may carry null data; the cast only adjusts the generic type, with no runtime
            // check.
            RequestLoadState.Success<T>(resultVo.data as T?, paramsExt)
        } else {
            RequestLoadState.Error(resultVo.code, resultVo.msg, ext = paramsExt)
        }
    }

    /**
     * [convertResultVo2RequestState] called on the ResultVo itself.
     */
    @JvmName("convertResultVo2RequestStateOf")
    fun <T> ResultVo<out T?>.convertResultVo2RequestState(
        paramsExt: HashMap<String, Any>? = null
    ): RequestLoadState<T> = convertResultVo2RequestState(this, paramsExt)

    /**
     * Same split as convertResultVo2RequestState, for paged lists; the three cover methods differ
     * only in the wrapper type.
     */
    fun <T> coverPageListResultVo2RequestState(
        resultVo: PagedResultListVo<T>,
        paramsExt: HashMap<String, Any>? = null
    ): RequestLoadState<PageResponseListVo<T>> {
        return if (resultVo.isSuccess) {
            RequestLoadState.Success(resultVo.data, paramsExt)
        } else {
            RequestLoadState.Error(resultVo.code, resultVo.msg, ext = paramsExt)
        }
    }

    fun <T, K> coverPageListWithExtResultVo2RequestState(
        resultVo: PagedResultListWithExtVo<T, K>,
        paramsExt: HashMap<String, Any>? = null
    ): RequestLoadState<PageResponseListWithExtVo<T, K>> {
        return if (resultVo.isSuccess) {
            RequestLoadState.Success(resultVo.data, paramsExt)
        } else {
            RequestLoadState.Error(resultVo.code, resultVo.msg, ext = paramsExt)
        }
    }

    fun <T> coverPageResultVo2RequestState(
        resultVo: PagedResultVo<out T>,
        paramsExt: HashMap<String, Any>? = null
    ): RequestLoadState<PageResponseVo<T>> {
        return if (resultVo.isSuccess) {
            RequestLoadState.Success(resultVo.data, paramsExt)
        } else {
            RequestLoadState.Error(resultVo.code, resultVo.msg, ext = paramsExt)
        }
    }

    /**
     * 将网络请求回来的数据进行 ResultVo 转换
     * 转换哪里失败情况自动作处理
     */
    fun <T> coverResponse2Result(response: Response<ResultVo<T>>): ResultVo<T> {
        val vo = response.body()
        return if (response.isSuccessful && vo != null) {
            vo
        } else {
            // On a non-2xx status or a missing body, the HTTP status and message become code and
            // msg. A 500 therefore fails isSuccess, but a 200 with no body gives code 200, which
            // counts as success with null data.
            ResultVo(response.code(), response.message())
        }
    }

    open fun onClear() {
        // Cancels every tracked job, then empties the list so a second call does nothing.
        jobList.forEach {
            it.cancel()
        }
        jobList.clear()
    }

    fun runBackgroundJob(
        block: (suspend CoroutineScope.() -> Unit)
    ) = launchIO(block).run {
        // The job is recorded for onClear and also returned so the caller can cancel it alone.
        jobList.add(this)
        this
    }

    suspend inline fun <reified T> runInIO(crossinline block: suspend () -> T): T {
        // Suspends the caller while block runs on Dispatchers.IO, then returns its result or
        // rethrows its exception.
        return withContext(Dispatchers.IO) {
            block()
        }
    }

}
