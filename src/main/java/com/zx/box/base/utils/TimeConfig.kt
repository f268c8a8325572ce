/*
 * Estimates server time from a server timestamp plus the time elapsed on the device's monotonic
 * clock since that timestamp was set.
 */
package com.zx.box.base.utils

import android.os.SystemClock

object TimeConfig {
    var serverBaseTime: Long = 0L
        set(value) {
            field = value
            // elapsedRealtime is not affected when the user changes the wall clock, so the
            // estimate does not shift with it.
            localBaseTime = SystemClock.elapsedRealtime()
        }
    private var localBaseTime: Long = 0

    @JvmName("localTimeNow") fun getLocalTime() = localTime

    /**
     * With serverBaseTime 1_000_000 set at elapsed 5_000, a read at elapsed 8_000 gives 1_003_000;
     * a value of 0 means unset and falls back to the device clock.
     */
    val localTime: Long
        /**
         * 获取当前时间戳
         */
        get() =
            if (serverBaseTime == 0L) System.currentTimeMillis() else serverBaseTime + SystemClock.elapsedRealtime() - localBaseTime
}
