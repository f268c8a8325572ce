package com.zx.box.core

import android.Manifest
import android.app.Application
import com.jeremyliao.liveeventbus.core.Observable
import com.zx.box.AppDriver
import com.zx.box.base.utils.MMKVUtils
import com.zx.box.common.cache.CacheManager
import com.zx.net.init.model.InitVo
import com.zx.net.init.util.ServerConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Collections

/** Shared steps of the core tests (bus, db, downloader, hot patch, network layer). */
object Core {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * A launch after the user agreed to the privacy terms (AppLaunchActivity stores this flag; the client id and
     * Android ID the requests carry are withheld until it is set), with no visitor yet. The network layer and the
     * login cache are process singletons that outlive a Robolectric test, so /init is marked not yet answered, as
     * at a process start.
     */
    fun agreedLaunch() {
        AppDriver.idle(200)
        MMKVUtils.setBool("is_agree_agreement", true)
        CacheManager.getUserInfoCache().clearVisitorInfo()
        ServerConfig.setInit(false)
        ServerConfig.initVo = InitVo()
    }

    fun grantStorage() = shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)

    /** Every value posted on [event] from now on. */
    fun <T> record(event: Observable<T>): MutableList<T> {
        val got = Collections.synchronizedList(mutableListOf<T>())
        event.observeForever { got += it }
        return got
    }

    /** A repository call of the app, as its view models make it (the repository moves it to an IO thread). */
    fun <T> call(block: suspend () -> T): T = runBlocking { block() }

    /** Database work off the main thread, where Room requires it. */
    fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }
}
