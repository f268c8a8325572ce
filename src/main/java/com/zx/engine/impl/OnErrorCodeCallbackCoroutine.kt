/*
 * Handles error code 8002: after one second, it clears the retry flag and reports a disconnect
 * unless an idle timeout was flagged meanwhile. Other codes do nothing.
 */
package com.zx.engine.impl

import kotlinx.coroutines.delay

@JvmField
val OnErrorCodeCallbackCoroutine: suspend (code : Int, self : BDCPImpl) -> Unit = { code, self ->
    when (code) {
        8002 -> {
            delay(1000)
            if (!BDCPImpl.isNoOpsTimeOut) {
                BDCPImpl.isRetrying = false
                self.mCPCallback?.onFrameDisconnected(true)
            }
        }
    }
}
