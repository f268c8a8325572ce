package com.zx.box.router.core

import android.app.Activity
import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.zx.box.router.BoxRouter

/**
 * A route request: [uri] (an ARouter path such as /mine_module/activity/setting, query
 * parameters allowed) opened from [activity] (or the application) with [requestCode] (0: no
 * result wanted). Extras go on [postcard]; [start] runs BoxRouter's interceptors, then navigates.
 */
class UriRequest @JvmOverloads constructor(
    val activity: Activity?,
    val uri: String,
    val requestCode: Int = 0
) {

    val postcard: Postcard = ARouter.getInstance().build(Uri.parse(uri))

    /**
     * The target needs a logged-in user: the login interceptor lets it through only after login.
     */
    var isRequireLoginState: Boolean = false

    fun start() {
        proceed(BoxRouter.interceptors(), 0)
    }

    private fun proceed(interceptors: List<UriInterceptor>, index: Int) {
        if (index >= interceptors.size) {
            navigate()
            return
        }
        interceptors[index].intercept(this, object : UriCallback {
            override fun onNext() {
                proceed(interceptors, index + 1)
            }
        })
    }

    private fun navigate() {
        val from = activity
        when {
            from != null && requestCode != 0 -> postcard.navigation(from, requestCode)
            from != null -> postcard.navigation(from)
            else -> postcard.navigation()
        }
    }
}
