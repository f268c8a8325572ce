/*
 * A placeholder view whose height matches the system status bar, read once at construction. On API
 * 29 and below, the resource id is found by reflection on the internal dimen class. On newer
 * versions, the public dimen identifier is looked up. Any failure leaves the height at 0.
 */
package com.zx.box.common.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.zx.box.base.utils.AppCore

/**
 * 状态栏高度占位view
 */
class StatusView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var mStatusHeight: Int

    init {
        mStatusHeight = getStatusHeight(this.context)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // An exact height from the parent is kept. For AT_MOST or UNSPECIFIED, the status bar
        // height is used even if it exceeds an AT_MOST limit.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mStatusHeight)
        }
    }

    companion object {
        fun getStatusHeight(context: Context): Int {
            var statusHeight = 0
            try {
                if (Build.VERSION.SDK_INT <= 29) {
                    val c = Class.forName("com.android.internal.R\$dimen")
                    val o = c.newInstance()
                    val field = c.getField("status_bar_height")
                    val x = field[o].toString().toInt()
                    statusHeight = context.resources.getDimensionPixelSize(x)
                } else {
                    val resourceId =
                        context.resources.getIdentifier("status_bar_height", "dimen", "android")
                    // An id of 0 or less means the resource was not found, and the height stays 0.
                    if (resourceId > 0) {
                        statusHeight = AppCore.resources.getDimensionPixelSize(resourceId)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return statusHeight
        }
    }
}
