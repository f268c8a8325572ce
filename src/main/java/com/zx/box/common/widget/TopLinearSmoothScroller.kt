/*
 * Smooth scroller for RecyclerView that aligns the target item with the list's start edge and can
 * swap the base speed for a settable milliseconds-per-inch rate.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class TopLinearSmoothScroller(context: Context, isDefault: Boolean = false) :
    LinearSmoothScroller(context) {
    private var verticalSnapPreference = SNAP_TO_START
    private var millisecondsPerInch = 150f
    /**
     * The init block overwrites this true with the constructor argument, which defaults to false.
     */
    var isDefault = true

    init {
        this.isDefault = isDefault
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return if (isDefault) {
            super.calculateSpeedPerPixel(displayMetrics)
        } else {
            // For example, 150 ms per inch at densityDpi 480 gives 0.3125 ms per pixel.
            millisecondsPerInch / displayMetrics.densityDpi
        }
    }

    fun setMillisecondsPerInch(millisecondsPerInch: Float) {
        this.millisecondsPerInch = millisecondsPerInch
    }

    override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

    override fun getVerticalSnapPreference(): Int = verticalSnapPreference

    fun setVerticalSnapPreference(verticalSnapPreference: Int) {
        this.verticalSnapPreference = verticalSnapPreference
    }
}
