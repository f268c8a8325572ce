/*
 * Dispatches a nullable RequestLoadState to caller-supplied callbacks, one per state (Loading,
 * Success, Error, ClientError), so UI code can react without writing its own when block. The
 * variants differ in what they pass: the whole state object, the unpacked data with code, msg and
 * ext, or just the data and code/msg. The page variants are typed for PageResponseVo payloads. A
 * null receiver calls nothing, and ClientError always prints its throwable's stack trace, if any,
 * before its callback runs. Every callback except success defaults to a no-op, so callers pass
 * only the ones they need.
 */
package com.zx.net.ext

import com.zx.box.log.BLog
import com.zx.net.PageResponseVo
import com.zx.net.RequestLoadState

/**
 * 具体事件根据需要在扩展函数中实现,扩展函数起沟通作用
 */
fun <T> RequestLoadState<out PageResponseVo<out T>>?.adapterUiFromPageResponse(
    success: (RequestLoadState.Success<out PageResponseVo<out T>>) -> Unit,
    error: (RequestLoadState.Error) -> Unit = { _ -> },
    clientError: (RequestLoadState.ClientError) -> Unit = { _ -> },
    loading: (RequestLoadState.Loading) -> Unit = { },
) {
    when (this) {
        // A null state, such as before any request has been made, is ignored and no callback runs.
        null -> {}

        is RequestLoadState.Loading -> {
            loading.invoke(this)
        }

        is RequestLoadState.Success -> {
            success.invoke(this)
        }

        is RequestLoadState.Error -> {
            error.invoke(this)
        }

        is RequestLoadState.ClientError -> {
            // The throwable is printed before clientError runs, so a caller that keeps the default
            // no-op clientError still sees the failure in the log.
            this.throwable?.printStackTrace()
            clientError.invoke(this)
        }
    }
}

/**
 * 具体事件根据需要在扩展函数中实现,扩展函数起沟通作用
 */
fun <T> RequestLoadState<out PageResponseVo<out T>>?.adapterUiFromPageResponseSingle(
    success: (PageResponseVo<out T>, ext: HashMap<String, Any>?) -> Unit,
    error: (code: Int?, msg: String?, ext: HashMap<String, Any>?) -> Unit = { _, _, _ -> },
    clientError: (code: Int?, msg: String?, ext: HashMap<String, Any>?) -> Unit = { _, _, _ -> },
    loading: (RequestLoadState.Loading) -> Unit = { },
) {
    when (this) {
        null -> {}

        is RequestLoadState.Loading -> {
            loading.invoke(this)
        }

        is RequestLoadState.Success -> {
            // The cast checks only the PageResponseVo class, because T is erased at runtime; a
            // mismatched element type shows up only where success reads the items.
            success.invoke(this.data as PageResponseVo<out T>, this.ext)
        }

        is RequestLoadState.Error -> {
            error.invoke(this.code, this.msg, this.ext)
        }

        is RequestLoadState.ClientError -> {
            this.throwable?.printStackTrace()
            clientError.invoke(this.code, this.msg, this.ext)
        }
    }
}

/**
 * Merges Error and ClientError into one error callback and drops ext and the state object, for
 * callers that treat both failures alike.
 */
fun <T> RequestLoadState<out PageResponseVo<out T>>?.adapterUiFromPageResponseSingle2(
    success: (PageResponseVo<out T>) -> Unit,
    error: (code: Int?, msg: String?) -> Unit = { _, _ -> },
    loading: () -> Unit = {},
) {
    when (this) {
        null -> {}

        is RequestLoadState.Loading -> {
            loading.invoke()
        }

        is RequestLoadState.Success -> {
            success.invoke(this.data as PageResponseVo<out T>)
        }

        is RequestLoadState.Error -> {
            error.invoke(this.code, this.msg)
        }

        is RequestLoadState.ClientError -> {
            this.throwable?.printStackTrace()
            // Goes to the same callback as Error, so the caller can tell the two failures apart
            // only by code and msg.
            error.invoke(this.code, this.msg)
        }
    }
}

/**
 * 具体事件根据需要在扩展函数中实现,扩展函数起沟通作用
 */
fun <T> RequestLoadState<out T>?.adapterUiFromResponse(
    success: (T, ext: HashMap<String, Any>?) -> Unit,
    error: (code: Int?, msg: String?, ext: HashMap<String, Any>?) -> Unit = { _, _, _ -> },
    clientError: (code: Int?, msg: String?, ext: HashMap<String, Any>?) -> Unit = { _, _, _ -> },
    loading: (ext: HashMap<String, Any>?) -> Unit = { },
) {
    when (this) {
        null -> {}

        is RequestLoadState.Loading -> {
            // Unlike the other variants, loading here receives the Loading state's ext map.
            loading.invoke(this.ext)
        }

        is RequestLoadState.Success -> {
            // T is erased, so this cast does not check the payload type; a wrong T surfaces only
            // where success uses the value.
            success.invoke(this.data as T, this.ext)
        }

        is RequestLoadState.Error -> {
            error.invoke(this.code, this.msg, this.ext)
        }

        is RequestLoadState.ClientError -> {
            this.throwable?.printStackTrace()
            clientError.invoke(this.code, this.msg, this.ext)
        }
    }
}

/**
 * 具体事件根据需要在扩展函数中实现,扩展函数起沟通作用
 */
fun <T> RequestLoadState<out T>?.adapterUiFromResponseSingle(
    success: (T) -> Unit,
    error: (code: Int?, msg: String?) -> Unit = { _, _ -> },
    clientError: (code: Int?, msg: String?) -> Unit = { _, _ -> },
    loading: () -> Unit = {},
) {
    when (this) {
        null -> {}

        is RequestLoadState.Loading -> {
            loading.invoke()
        }

        is RequestLoadState.Success -> {
            success.invoke(this.data as T)
        }

        is RequestLoadState.Error -> {
            error.invoke(this.code, this.msg)
        }

        is RequestLoadState.ClientError -> {
            this.throwable?.printStackTrace()
            clientError.invoke(this.code, this.msg)
        }
    }
}

/**
 * Has the same shape as adapterUiFromPageResponseSingle2 but accepts any payload type, and it also
 * logs both failure kinds through BLog.e.
 */
fun <T> RequestLoadState<out T>?.adapterUiFromResponseSingle2(
    success: (T) -> Unit,
    error: (code: Int?, msg: String?) -> Unit = { _, _ -> },
    loading: () -> Unit = {},
) {
    when (this) {
        null -> {}

        is RequestLoadState.Loading -> {
            loading.invoke()
        }

        is RequestLoadState.Success -> {
            success.invoke(this.data as T)
        }

        is RequestLoadState.Error -> {
            // Logs in the form "msg:<msg> code:<code>". For example, msg "timeout" with code 504
            // gives "msg:timeout code:504", and null values print as "null".
            BLog.e("msg:${this.msg} code:${this.code}")
            error.invoke(this.code, this.msg)

        }

        is RequestLoadState.ClientError -> {
            this.throwable?.printStackTrace()
            // Writes the same log line as for Error, after the stack trace, so both failure kinds
            // appear in one format.
            BLog.e("msg:${this.msg} code:${this.code}")
            error.invoke(this.code, this.msg)
        }
    }
}

/**
 * 分页数据回调,不携带ext
 */
fun <T> RequestLoadState<out PageResponseVo<out T>>?.adapterUiFromPageResponseSingle(
    success: (PageResponseVo<out T>) -> Unit,
    error: (code: Int?, msg: String?) -> Unit = { _, _ -> },
    clientError: (code: Int?, msg: String?) -> Unit = { _, _ -> },
    loading: () -> Unit = {},
) {
    // Overloads the ext-carrying version above, and Kotlin picks between them by the success
    // lambda's arity: a one-parameter lambda lands here, a two-parameter one goes there.
    when (this) {
        null -> {}

        is RequestLoadState.Loading -> {
            loading.invoke()
        }

        is RequestLoadState.Success -> {
            success.invoke(this.data as PageResponseVo<out T>)
        }

        is RequestLoadState.Error -> {
            error.invoke(this.code, this.msg)
        }

        is RequestLoadState.ClientError -> {
            this.throwable?.printStackTrace()
            // ClientError keeps its own callback here, unlike in the Single2 variants, which send
            // it to error.
            clientError.invoke(this.code, this.msg)
        }
    }
}

/**
 * [adapterUiFromResponseSingle2] with the state passed first instead of as receiver.
 */
@JvmName("adapterUiFromResponseSingle2Of")
fun <T> adapterUiFromResponseSingle2(
    state: RequestLoadState<out T>?,
    success: (T) -> Unit,
    error: (code: Int?, msg: String?) -> Unit = { _, _ -> },
    loading: () -> Unit = {},
) = state.adapterUiFromResponseSingle2(success, error, loading)
