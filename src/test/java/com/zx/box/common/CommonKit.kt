package com.zx.box.common

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Process
import backend.BackendServer
import com.google.gson.JsonObject
import com.zx.box.AppDriver
import com.zx.box.base.utils.MMKVUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

/** What the common-module tests share: the app, the activity it asked to start, the backend's records. */
object CommonKit {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * A start of the app on a phone with shared storage, online on Wi-Fi, whose user agreed to the privacy terms at
     * the first start (until then the requests carry no client id). ARouter is set up once a process and keeps the
     * first Application as the context it starts screens from; Robolectric makes a new Application for each test,
     * so the test's own is handed to it, as in a new process.
     */
    fun newProcess() {
        MMKVUtils.setBool("is_agree_agreement", true)
        ShadowEnvironment.addExternalDir("sdcard") // the phone's shared storage
        val cm = app.getSystemService(ConnectivityManager::class.java) // and it is online, on Wi-Fi
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
    }

    /** The next activity intent the app (from [from] or the application) asked to start within [ms]; null if none. */
    fun nextIntent(from: Activity? = null, ms: Long = 2000): Intent? {
        AppDriver.idle(ms) { from?.let { shadowOf(it).peekNextStartedActivity() } != null || shadowOf(app).peekNextStartedActivity() != null }
        return from?.let { shadowOf(it).nextStartedActivity } ?: shadowOf(app).nextStartedActivity
    }

    /** Starts the next activity the app asked for, as the system would. */
    fun openNext(from: Activity? = null, ms: Long = 2000): Activity? = nextIntent(from, ms)?.let { AppDriver.start(it) }

    /** Switches the app's all-files access (an app op the user sets in the system settings) on or off. */
    fun allFilesAccess(on: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode("android:manage_external_storage", Process.myUid(), app.packageName,
            if (on) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_IGNORED)

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** The data of every record the backend stand-in kept under [kind] (stats reports, shares...). */
    fun reports(kind: String): List<JsonObject> {
        val store = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        val list = store.javaClass.getDeclaredField("reports").apply { isAccessible = true }.get(store) as List<*>
        synchronized(store) {
            return list.map { it as JsonObject }.filter { it.get("kind").asString == kind }.map { it.getAsJsonObject("data") }
        }
    }
}
