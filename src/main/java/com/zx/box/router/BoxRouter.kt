package com.zx.box.router

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.zx.box.common.router.interceptor.LoginInterceptor
import com.zx.box.router.core.UriInterceptor
import com.zx.box.router.core.UriRequest
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's router, over ARouter: field injection, provider lookup and route requests that pass
 * the interceptors (login first) before they open their target.
 */
object BoxRouter {

    private val interceptorList = CopyOnWriteArrayList<UriInterceptor>(listOf(LoginInterceptor()))

    fun interceptors(): List<UriInterceptor> = interceptorList

    fun addInterceptor(interceptor: UriInterceptor) {
        interceptorList.addIfAbsent(interceptor)
    }

    /**
     * Fills the @Autowired fields of [target] from its launch extras.
     */
    @JvmStatic
    fun inject(target: Any) {
        ARouter.getInstance().inject(target)
    }

    /**
     * The provider (or fragment) registered under [path], null when there is none.
     */
    @JvmStatic
    fun navigation(path: String): Any? = ARouter.getInstance().build(path).navigation()

    @JvmStatic
    fun buildRequest(uri: String): UriRequest = UriRequest(null, uri, 0)

    @JvmStatic
    fun buildRequest(activity: Activity?, uri: String, requestCode: Int): UriRequest =
        UriRequest(activity, uri, requestCode)
}
