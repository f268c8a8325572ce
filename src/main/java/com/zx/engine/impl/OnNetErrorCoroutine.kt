/*
 * Forwards a network error event to BDCPImpl's callback, if one is set.
 */
package com.zx.engine.impl

@JvmField
val OnNetErrorCoroutine: suspend (self : BDCPImpl) -> Unit = { self ->
    self.mCPCallback?.onNetError()
}
