/*
 * Click listener that forwards a tap to doClick only when more than MIN_DURATION milliseconds have
 * passed since the previous tap.
 */
package com.zx.box.common.banner

import android.view.View

/**
 * @desc:
 * 防抖动点击
 */

abstract class DebouncingOnClickListener : View.OnClickListener {


    private var clickLastTime = 0L

    override fun onClick(v: View) {
        val clickCurrentTime = System.currentTimeMillis()
        if ((clickCurrentTime - clickLastTime) > MIN_DURATION) {
            doClick(v)
        }
        // Updated even for dropped taps, so taps 400 ms apart keep being dropped until a gap
        // longer than 500 ms.
        clickLastTime = clickCurrentTime
    }

    abstract fun doClick(v: View)

    companion object {
        const val MIN_DURATION = 500L
    }
}
