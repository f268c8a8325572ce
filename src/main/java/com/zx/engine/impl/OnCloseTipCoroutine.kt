/*
 * Forwards a close-tip event to BDCPImpl's callback, if one is set.
 */
package com.zx.engine.impl

@JvmField
val OnCloseTipCoroutine: suspend (self : BDCPImpl) -> Unit = { self ->
    self.mCPCallback?.onCloseTip()
}
