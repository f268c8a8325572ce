package com.zx.box.common.network.callback

/**
 * 请求回调: the result of one request, [onSuccess] with its data or [onError] with the server's
 * code and message.
 */
abstract class Callback<T> {

    open fun onSuccess(data: T) {}

    open fun onError(code: Int?, msg: String?) {}
}
