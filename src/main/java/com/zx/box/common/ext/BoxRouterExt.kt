/*
 * Builds a BoxRouter request from a uri, lets the caller set extras on it, then starts it.
 */
package com.zx.box.common.ext

import android.app.Activity
import com.alibaba.android.arouter.facade.Postcard
import com.zx.box.common.util.RouterHelper
import com.zx.box.router.BoxRouter
import com.zx.box.router.core.UriRequest

fun RouterHelper.jump(
    uri: String,
    requestCode: Int = 0,
    activity: Activity? = null,
    setParams: (request: UriRequest, postcard: Postcard) -> Any = { _: UriRequest, _: Postcard -> },
) {
    // A requestCode of 0 ignores activity and builds a plain request; any other value builds one
    // tied to activity and that code.
    val uriRequest =
        if (requestCode == 0) BoxRouter.buildRequest(uri) else BoxRouter.buildRequest(
            activity,
            uri,
            requestCode
        )
    // Params must be set before start(), or they never reach the navigation.
    setParams(uriRequest, uriRequest.postcard)
    uriRequest.start()
}
