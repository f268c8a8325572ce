/*
 * Shrinks ViewPager2 pages as they move away from the centre, from full size at position 0 down to
 * 0.7 at one page or more away; width is scaled only when isFill is true.
 */
package com.zx.box.mine.ui.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2

class ScalePageTransformer(private val isFill: Boolean) : ViewPager2.PageTransformer {

    companion object {

        const val MIN_SCALE = 0.7f

        const val MAX_SCALE = 1.0f

    }

    override fun transformPage(page: View, position: Float) {
        var position = position
        if (position < -1) {
            position = -1f
        } else if (position > 1) {
            position = 1f
        }
        // Linear in distance from 0: position -0.5 gives 0.7 + 0.3 × 0.5 = 0.85, and position 0.25
        // gives 0.925.
        val scaleValue = if (position < 0) MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (position + 1) else MIN_SCALE + (MAX_SCALE - MIN_SCALE) * (1 - position)
        if (isFill) {
            page.scaleX = scaleValue
        }
        page.scaleY = scaleValue
    }
}
