/*
 * Marks BDCPImpl terminated, drops its device control reference, then notifies the callback.
 */
package com.zx.engine.impl

@JvmField
val OnTerminatedCoroutine: suspend (self : BDCPImpl) -> Unit = { self ->
    self.isTerminated = true
    self.mDeviceControl = null
    self.mCPCallback?.onTerminated()
}
