/*
 * Extension helpers that start coroutines for a ViewModel or any object, run a suspend block, and
 * send its result to a callback or a LiveData and its failures to onError. Each helper builds a
 * CoroutineExceptionHandler that prints the stack trace and forwards the throwable, then launches
 * the block in viewModelScope, or in a fresh IO scope for launchResult4. Exceptions thrown inside
 * the coroutine reach only that handler. The surrounding try sees only failures raised while
 * launching. launchResult also publishes Loading first and ClientError on failure, so its LiveData
 * moves from Loading to either the result or an error.
 */
package com.zx.net.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zx.net.ErrorCodeUtils
import com.zx.net.RequestLoadState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 在 viewModelScope 中执行 block，结果交给 onComplete
 */
fun <T> ViewModel.executeDb(
    block: suspend CoroutineScope.() -> T,
    onError: (Throwable) -> Unit = {},
    onComplete: (T?) -> Unit = {}
) {
    try {
        // Uncaught exceptions from block or from onComplete end up here. Cancellation of
        // viewModelScope is not delivered to the handler, so neither callback runs if the
        // ViewModel is cleared first.
        val mExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            onError(throwable)
        }
        viewModelScope.launch(context = mExceptionHandler) {
            val result: T = block()
            // Runs on the main thread, because viewModelScope dispatches there.
            onComplete(result)
        }
    } catch (e: Exception) {
        // Reached only if launching itself throws; failures in block go through the handler above.
        onError(e)
    }
}


/**
 * 未跳线程，onComplete 在启动协程后立即调用
 */
fun  ViewModel.launch(
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {}
) {
    try {
        val mExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            onError(throwable)
        }
        viewModelScope.launch(context = mExceptionHandler) {
            block()
        }
    } finally {
        onComplete()
    }
}

/**
 * 先发送 Loading，再把 block 的结果写入 resultLiveData，异常时写入 ClientError
 */
fun <T> ViewModel.launchResult(
    resultLiveData: MutableLiveData<RequestLoadState<T>>,
    block: suspend CoroutineScope.() -> RequestLoadState<T>,
    paramsExt: HashMap<String, Any>? = null,
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {}
) {
    // The class simple name tags the Loading state, for example LoginViewModel for a class of that
    // name.
    val tag = this::class.java.simpleName
    // Set synchronously before launching, so observers see Loading before any result or error.
    resultLiveData.value = RequestLoadState.Loading(tag, paramsExt)
    try {
        val mExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            onError(throwable)
            // Assigning value directly works here because the handler runs in viewModelScope's
            // main-thread context.
            resultLiveData.value =
                RequestLoadState.ClientError(msg = ErrorCodeUtils.getErrorString(throwable), throwable = throwable, ext = paramsExt)
        }
        viewModelScope.launch(context = mExceptionHandler) {
            val result = block()
            resultLiveData.value = result
        }
    } finally {
        // Runs as soon as launch returns. When called on the main thread, viewModelScope starts
        // block at once, so a block that never suspends may already have posted its result by
        // then.
        onComplete()
    }
}


/**
 * 在 viewModelScope 中执行 block，结果交给 onComplete
 */
fun <T> ViewModel.launchResult2(
    block: suspend CoroutineScope.() -> RequestLoadState<T>,
    onError: (Throwable) -> Unit = {},
    onComplete: (RequestLoadState<T>?) -> Unit = {}
) {
    try {
        val mExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            onError(throwable)
        }
        viewModelScope.launch(context = mExceptionHandler) {
            val result: RequestLoadState<T> = block()

            onComplete(result)
        }
    } catch (e: Exception) {
        onError(e)
    }
}

/**
 * 在 viewModelScope 中执行 block，结果交给 onComplete
 */
fun <T> ViewModel.launchResult3(
    block: suspend CoroutineScope.() -> RequestLoadState<T>,
    onError: (Throwable) -> Unit = {},
    onComplete: (RequestLoadState<T>?) -> Unit = {}
) {
    try {
        val mExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            onError(throwable)
        }
        viewModelScope.launch(context = mExceptionHandler) {
            val result: RequestLoadState<T> = block()

            onComplete(result)
        }
    } catch (e: Exception) {
        onError(e)
    }
}

/**
 * 任意对象中在 IO 线程执行 block，结果交给 onComplete
 */
fun <T> Any.launchResult4(
    block: suspend CoroutineScope.() -> RequestLoadState<T>,
    onError: (Throwable) -> Unit = {},
    onComplete: (RequestLoadState<T>?) -> Unit = {}
) {
    try {
        val mExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            onError(throwable)
        }
        // A new scope is created for each call, and nothing here cancels it. Both block and
        // onComplete run on an IO thread, not the main thread.
        CoroutineScope(Dispatchers.IO).launch(context = mExceptionHandler) {
            val result: RequestLoadState<T> = block()
            onComplete(result)
        }
    } catch (e: Exception) {
        onError(e)
    }
}

/**
 * 在 viewModelScope 中执行 block，onComplete 在启动协程后立即调用
 */
fun <T> ViewModel.launchSingle(
    resultLiveData: MutableLiveData<RequestLoadState<T>>,
    block: suspend CoroutineScope.() -> Unit,
    onError: (Throwable) -> Unit = {},
    onComplete: () -> Unit = {}
) {
    try {
        val mExceptionHandler = CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            onError(throwable)
        }
        viewModelScope.launch(context = mExceptionHandler) {
            block()
        }
    } finally {
        onComplete()
    }
}
