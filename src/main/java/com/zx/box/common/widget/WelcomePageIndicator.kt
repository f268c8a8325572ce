/*
 * Shows one selectable ImageView dot per page, each with 8dp of horizontal margin.
 * setTotalPageSize adds or trims dots to match the page count. setCurrentPage marks the dot at the
 * page position selected and clears the rest, so the drawable selector can show which page is
 * current.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.zx.box.common.R
import com.zx.box.common.util.DensityUtil

class WelcomePageIndicator : LinearLayout {

    /**
     * A single LayoutParams instance is shared by every dot that setTotalPageSize adds.
     */
    private var mLayoutParams: LayoutParams? = null


    constructor(context: Context) : super(context) {
        initLayoutParams()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayoutParams()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs,
        defStyleAttr
    ) {
        initLayoutParams()
    }


    private fun initLayoutParams() {
        mLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        if (mLayoutParams != null) {
            mLayoutParams!!.setMargins(
                DensityUtil.dp2pxInt(context, 8f),
                0,
                DensityUtil.dp2pxInt(context, 8f),
                0
            )
        }
    }

    fun getPageCount(): Int {
        return childCount
    }

    fun setCurrentPage(index: Int) {
        if (childCount <= 0) {
            return
        }
        // Wraps larger indices around; for example, index 7 with 3 dots selects dot 1.
        val pagePosition = index % childCount
        for (i in 0 until childCount) {
            if (i == pagePosition) {
                getChildAt(i).isSelected = true
            } else {
                getChildAt(i).isSelected = false
            }
        }
    }

    fun setTotalPageSize(size: Int) {
        // A single page shows no dots at all.
        if (size == 1) {
            removeAllViews()
            return
        }
        if (size == childCount) {
            return
        }
        if (size > childCount) {
            while (childCount < size) {
                val view = ImageView(context)
                view.setImageResource(R.drawable.common_selector_custom_indicator)
                addView(view, mLayoutParams)
            }
        } else {
            // Shrinking removes dots from the end, so the remaining dots keep their positions; a
            // size of 0 removes them all.
            while (childCount > size) {
                removeViewAt(childCount - 1)
            }
        }
    }
}
