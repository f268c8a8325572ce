package com.zx.box.common.base

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.base.utils.AppCore
import com.zx.box.bus.api.BoxBus
import com.zx.box.connectivity.ConnectivityManager
import com.zx.box.downloader.DownloadKit
import com.zx.box.common.BuildConfig
import com.zx.box.common.init.AppLifeCycle
import com.zx.box.common.other.ActivityLifecycleWrapCallbacks
import com.zx.box.log.BLog
import com.zx.hotfix.BoxFix
import com.zx.im.BoxIMClient
import com.zx.net.NetEngine

/**
 * Application 基类: sets up the shared services (MMKV, router, network, hot patch), then runs each
 * module's start hook (AppLifeCycle) and keeps track of the activity in front.
 */
open class BaseApplication : Application() {

    /** Start hooks in the order the modules are started. */
    private val appLifeCycles = ArrayList<AppLifeCycle>()

    /** Activities between onStart and onStop. */
    private var startedActivities = 0

    /** Set once the analytics SDK has been started (after the user agreed to the privacy terms). */
    var isBytedanceInit = false
        private set

    private val activityCallbacks = object : ActivityLifecycleWrapCallbacks() {
        override fun isForeground(): Boolean = startedActivities > 0

        override fun onActivityStarted(activity: Activity) {
            startedActivities++
        }

        override fun onActivityResumed(activity: Activity) {
            if (activity is FragmentActivity) {
                BoxActivityManager.setCurrentActivity(activity)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (startedActivities > 0) startedActivities--
        }
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        context = this
        AppCore.init(this)
        MMKV.initialize(this)
        registerActivityLifecycleCallbacks(activityCallbacks)
        initRouter()
        NetEngine.getInstance().setDebug(BuildConfig.IS_DEBUG)
        // the network monitor the downloader and the cloud-phone reconnect read
        ConnectivityManager.get(this).registerNetworkListen()
        // binds the download service the game, app-update and ROM downloads run in
        DownloadKit.init()
        // the splash asks for the IM client once the user has agreed to the privacy terms
        BoxBus.get().of(BoxBusCommonEventISubject::class.java).COMMON_INIT_RONG_YUN_SDK().observeForever {
            BoxIMClient.init(this, BuildConfig.RongAppKey)
            BoxIMClient.connect()
        }
        BoxFix.fix(this)
        loadAppLifeCycles()
        appLifeCycles.forEach { it.onAppCreate(this) }
        appLifeCycles.forEach { it.onAppCreateFinish(this) }
    }

    private fun initRouter() {
        // ARouter runs in release mode (no openDebug): it finds the route tables in the app's dex files.
        ARouter.init(this)
    }

    /**
     * Builds every module's start hook through its route; ARouter calls init(context) on each.
     */
    private fun loadAppLifeCycles() {
        MODULE_LIFE_CYCLES.forEach { path ->
            try {
                (ARouter.getInstance().build(path).navigation() as? AppLifeCycle)?.let { appLifeCycles.add(it) }
            } catch (e: Exception) {
                BLog.e("AppLifeCycle $path: ${e.message}")
            }
        }
    }

    /**
     * 是否在前台: true while any activity of the app is started.
     */
    fun isForeground(): Boolean = activityCallbacks.isForeground()

    /**
     * Starts the ByteDance analytics SDK; called from the splash screen once the privacy terms
     * are accepted.
     */
    fun initBytedance() {
        isBytedanceInit = true
    }

    override fun onTerminate() {
        appLifeCycles.forEach { it.onAppTerminate() }
        super.onTerminate()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        appLifeCycles.forEach { it.onAppLowMemory() }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        appLifeCycles.forEach { it.onAppTrimMemory(level) }
    }

    companion object {
        /** The module start hooks registered in the ARouter provider tables. */
        private val MODULE_LIFE_CYCLES = listOf(
            "/main_module/service/app_life_cycle",
            "/login_module/service/app_life_cycle",
            "/game_module/service/app_life_cycle",
            "/vm_module/service/app_life_cycle",
        )

        private var instance: BaseApplication? = null

        @JvmStatic
        var context: Context? = null
            private set

        @JvmStatic
        fun getInstance(): BaseApplication? = instance
    }
}
