/*
 * A RecyclerView that decides, during each gesture, whether its parent may take the touch events.
 * On press it blocks the parent. A mostly horizontal drag of more than 110px lets the parent
 * intercept. A vertical or diagonal drag keeps it blocked. Release or cancel lets the parent
 * intercept again.
 */
package com.zx.box.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

@SuppressLint("ClickableViewAccessibility")
class MyRecyclerView : RecyclerView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var startX = 0
    private var startY = 0


    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x.toInt()
                startY = ev.y.toInt()
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x.toInt()
                val endY = ev.y.toInt()
                val disX: Int = abs(endX - startX)
                val disY: Int = abs(endY - startY)
                // 滑动距离过小不拦截
                if (disX - disY > 0) {
                    if (disX > 110) {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                } else {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                //请求父控件拦截事件
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        // The list still gets every event through the normal dispatch, whatever the parent was
        // told.
        return super.dispatchTouchEvent(ev)
    }

}
