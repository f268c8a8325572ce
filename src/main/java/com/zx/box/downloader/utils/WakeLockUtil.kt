/*
 * Holds two independent partial wake locks, a general one and a hook one. Each acquire releases
 * any lock it already holds before it creates a new one, so at most one of each kind is kept.
 * Every method is synchronized on this object, so all four share one monitor.
 */
package com.zx.box.downloader.utils

import android.content.Context
import android.os.PowerManager
import com.zx.box.base.utils.AppCore

object WakeLockUtil {
    /**
     * 10 * 60 * 1000 = 600000 ms, which is ten minutes.
     */
    private const val TIME_TAMP = 10 * 60 * 1000

    var wakeLock: PowerManager.WakeLock? = null

    var wakeHookLock: PowerManager.WakeLock? = null

    @Synchronized
    fun wakeLock(timeout: Long = (TIME_TAMP).toLong()) {
        val pm = AppCore.application().getSystemService(Context.POWER_SERVICE) as PowerManager
        if (wakeLock != null) {
            wakeLock?.release()
            wakeLock = null
        }

        wakeLock = pm.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK
                        or PowerManager.ON_AFTER_RELEASE, "Box::MyWakelockTag"
        )
        // Because the lock is not reference counted, one release frees it however many times it
        // was acquired.
        wakeLock?.setReferenceCounted(false)
        // The timeout makes the system drop the lock by itself after that long. The default is ten
        // minutes.
        wakeLock?.acquire(timeout)
    }

    @Synchronized
    fun releaseLock() {
        if (wakeLock != null) {
            wakeLock?.release()
            wakeLock = null
        }
    }

    /**
     * JvmStatic lets Java callers use WakeLockUtil.acquireHookWakeLock() directly.
     */
    @JvmStatic
    @Synchronized
    fun acquireHookWakeLock() {
        val pm = AppCore.application().getSystemService(Context.POWER_SERVICE) as PowerManager
        if (wakeHookLock != null) {
            wakeHookLock?.release()
            wakeHookLock = null
        }

        // Tagged with the app's package name, unlike the fixed tag used by wakeLock.
        wakeHookLock = pm.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK
                        or PowerManager.ON_AFTER_RELEASE,
                AppCore.context().packageName
        )
        wakeHookLock?.setReferenceCounted(false)
        // Always ten minutes, because this method takes no timeout parameter.
        wakeHookLock?.acquire(TIME_TAMP.toLong())
    }

    @JvmStatic
    @Synchronized
    fun releaseHookWakeLock() {
        if (wakeHookLock != null) {
            wakeHookLock?.let {
                wakeHookLock?.release()
                wakeHookLock = null
            }
        }
    }

}
