/*
 * Logs the new video dimensions and tells the callback the screen size changed, without passing
 * the dimensions on.
 */
package com.zx.engine.impl

import com.zx.box.log.BLog

@JvmField
val OnVideoSizeChangedCoroutine: suspend (width : Int, height : Int, mPlayListener: BDCPImpl.MPlayListener) -> Unit = { width, height, mPlayListener ->
    BLog.d("width=$width height=$height")
    mPlayListener.mCPCallback?.onScreenSizeChanged()
}
