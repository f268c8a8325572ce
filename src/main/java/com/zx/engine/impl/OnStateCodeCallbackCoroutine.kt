/*
 * Reacts to play state codes. 3001 trims the play container and reports success. 3003 marks a
 * retry and reports it.
 */
package com.zx.engine.impl

import android.app.Activity
import android.widget.FrameLayout

@JvmField
val OnStateCodeCallbackCoroutine: suspend (code : Int, activity : Activity, playID : Int, self : BDCPImpl) -> Unit = { code, activity, playID, self ->
    when (code) {
        3001 -> {
            try {
                // Removes the first child of the view with id playID when more than one child is
                // attached. Any exception is printed, and onSuccess still runs.
                val canvasParent = activity.findViewById<FrameLayout>(playID)
                if (canvasParent.childCount > 1)
                    canvasParent.removeViewAt(0)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            self.mCPCallback?.onSuccess()
        }
        3003 -> {
            // While this flag is set, idle timeouts skip onUserIdle until the 8002 error path
            // clears it.
            BDCPImpl.isRetrying = true
            self.mCPCallback?.onRetry(0)
        }
        else -> {}
    }
}
