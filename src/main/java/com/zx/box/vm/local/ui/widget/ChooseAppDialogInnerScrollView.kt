package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView

/**
 * 描述：选择应用弹窗
 */
class ChooseAppDialogInnerScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    /**
     * ChildView
     */
    private var childView: View? = null

    /**
     * Rect
     */
    private val rect = Rect()

    /**
     * Whether the current gesture started inside the inner child
     */
    private var gestureInside = false

    /**
     * 只分发落在内部子视图范围内的触摸事件
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // A null event goes straight to the default handling.
        ev?:let {
            return super.dispatchTouchEvent(ev)
        }
        childView?.let { child ->
            rect.set(
                child.left, child.top, child.left + child.width, child.top + child.height
            )
            val inside = rect.contains(ev.x.toInt(), ev.y.toInt())
            if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
                gestureInside = inside
            }
            val pass = inside || gestureInside
            if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
                gestureInside = false
            }
            if (pass) {
                return super.dispatchTouchEvent(ev)
            }
        }
        // A touch outside the inner child, in a gesture that did not start inside it, is reported
        // unhandled and is not passed to the scroll view.
        return false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The target is the first child of the first child; without that nesting it stays null and
        // every touch is rejected.
        if (childCount > 0) {
            val child = getChildAt(0)
            if (child is ViewGroup && child.childCount > 0) {
                childView = child.getChildAt(0)
            }
        }
    }
}
