/*
 * Writes report-related debug and error messages to Logcat under the single tag cp_connect.
 */
package com.zx.box.common.util

import android.util.Log

/**
 * 上报相关log
 */
object ReportLogger {

    private const val TAG = "cp_connect"

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

}
