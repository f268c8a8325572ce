/*
 * Logs an idle timeout. Unless a retry is underway, it sets the shared flag and notifies the
 * callback. That flag later stops code 8002 from reporting a disconnect.
 */
package com.zx.engine.impl

import com.zx.box.log.BLog

@JvmField
val OnNoOpsTimeoutCoroutine: suspend (time : Long, mPlayListener: BDCPImpl.MPlayListener) -> Unit = { time, mPlayListener ->
    BLog.d("无操作超时:" + time)
    if (!BDCPImpl.isRetrying) {
        BDCPImpl.isNoOpsTimeOut = true
        mPlayListener.mCPCallback?.onUserIdle()
    }
}
