package com.zx.box.router.core

/**
 * Looks at a [UriRequest] before it is started and lets it pass (callback.onNext()) or holds it.
 */
interface UriInterceptor {
    fun intercept(request: UriRequest, callback: UriCallback)
}
