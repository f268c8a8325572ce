/*
 * Extends ViewPager so that scrolling can be switched off and the pager's height follows the
 * current page's fragment view rather than its parent. onMeasure measures that view with unbounded
 * height and passes the result on as an exact height. onPageScrolled requests a new layout so the
 * height is recomputed while pages move.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

class WrapViewPager : ViewPager {

    /**
     * When false, touch events are neither intercepted nor handled here, so they go to the pages
     * or the parent instead of swiping.
     */
    private var isCanScroll = true

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    fun setCanScroll(isCanScroll: Boolean) {
        this.isCanScroll = isCanScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isCanScroll) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isCanScroll) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // measure the current page's fragment view
        val currentItem = currentItem
        val adapter = adapter
        // Asks the adapter for the item at the current position. Only a Fragment whose view exists
        // gives a height; otherwise h stays 0 and the pager is measured 0 pixels tall.
        val objectFragment = adapter?.instantiateItem(this, currentItem)
        val fragment =
            if (objectFragment is Fragment) objectFragment else null

        var h = 0
        var child = fragment?.view
        if (child != null) {
            // measure the page view with an unspecified height
            child.measure(
                widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            h = child.measuredHeight
        }
        super.onMeasure(
            widthMeasureSpec,
            View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
        )
    }


    override fun onPageScrolled(position: Int, offset: Float, offsetPixels: Int) {
        super.onPageScrolled(position, offset, offsetPixels)
        requestLayout()
    }
}
