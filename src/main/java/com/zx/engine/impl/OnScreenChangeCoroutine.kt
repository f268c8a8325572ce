/*
 * Logs an orientation change and forwards only portrait or landscape to the callback, in inverted
 * form. Any other orientation value is dropped.
 */
package com.zx.engine.impl

import android.content.pm.ActivityInfo
import com.zx.box.log.BLog
import kotlin.math.abs

@JvmField
val OnScreenChangeCoroutine: suspend (orientation : Int, mPlayListener: BDCPImpl.MPlayListener) -> Unit = { orientation, mPlayListener ->
    BLog.d(" --->. onScreenChange --- orientation:" + orientation)
    when (orientation) {
        // Landscape is 0 and portrait is 1, so landscape is sent on as 1 and portrait as 0.
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        -> {
            // Swaps 0 and 1 before passing it on
            mPlayListener.mCPCallback?.onOrientationChange(abs(orientation - 1))
        }
    }
}
