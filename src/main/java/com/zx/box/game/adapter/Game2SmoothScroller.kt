/*
 * A smooth scroller with a fixed per-pixel speed that lands the target view's start on the list's
 * start.
 */
package com.zx.box.game.adapter

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class Game2SmoothScroller(context: Context) : LinearSmoothScroller(context) {

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // At 480 dpi this gives 0.3125 ms per pixel.
        return 150f / displayMetrics.densityDpi
    }

    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        // snapPreference is ignored; for example, viewStart 300 and boxStart 0 give -300.
        return boxStart - viewStart
    }
}
