/*
 * A ConstraintLayout that passes the current time in milliseconds to a registered callback each
 * time its intercept hook runs for a touch event. The event is then handled as usual.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 发生触摸事件回调层
 */
class StatConstraintLayout : ConstraintLayout {
    constructor(context: Context) : super(context)

    private var callback: ((time: Long) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // The time is reported before normal interception, whether or not a child later consumes
        // the event.
        callback?.invoke(System.currentTimeMillis())
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Passing null removes the callback.
     */
    fun registerCallback(callback: ((time: Long) -> Unit)?) {
        this.callback = callback
    }
}
