package com.zx.box.common.util

import android.os.Handler
import android.os.Looper

/**
 * 倒计时: calls [onTick] on the main thread once a second with the seconds left, down to 0.
 */
class CountDownHelper(private val onTick: (Int) -> Unit) {

    private val handler = Handler(Looper.getMainLooper())
    private var left = 0

    private val tick = object : Runnable {
        override fun run() {
            onTick(left)
            if (left > 0) {
                left--
                handler.postDelayed(this, 1000)
            }
        }
    }

    /** Starts (or restarts) counting down from [countDownNum] seconds. */
    fun startCountDown(countDownNum: Int = 60) {
        handler.removeCallbacks(tick)
        left = countDownNum
        handler.post(tick)
    }

    /** Stops the count without a further tick. */
    fun onRemove() {
        handler.removeCallbacks(tick)
    }
}
