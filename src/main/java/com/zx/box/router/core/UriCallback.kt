package com.zx.box.router.core

/**
 * Handed to a [UriInterceptor]: calling [onNext] lets the request go on to the next interceptor and
 * finally to its target; not calling it stops the request.
 */
interface UriCallback {
    fun onNext()
}
