/*
 * A Dialog that lets a listener intercept taps landing outside its window before the usual Dialog
 * handling runs. onTouchEvent treats either an ACTION_UP beyond the decor view's bounds plus touch
 * slop, or an ACTION_OUTSIDE event, as an outside tap and asks the listener. Only a true return
 * swallows the event.
 */
package com.zx.box.common.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.ViewConfiguration

class OutsideClickDialog : Dialog {

    private var onOutsideClickListener: OnOutsideClickListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {}

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)

    private fun isOutOfBounds(context: Context, event: MotionEvent): Boolean {
        val x = event.x.toInt()
        val y = event.y.toInt()
        // Coordinates are relative to the window, so a touch counts as outside only past the slop
        // margin. With slop 8 and a 1080-wide decor view, x = 1085 stays inside while x = 1089 is
        // outside.
        val slop = ViewConfiguration.get(context).scaledWindowTouchSlop
        val decorView = window!!.decorView
        return x < -slop || y < -slop || x > decorView.width + slop || y > decorView.height + slop
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (isShowing) {
            // && binds tighter than ||, so this reads as (ACTION_UP and out of bounds) or
            // ACTION_OUTSIDE.
            if (event.action == MotionEvent.ACTION_UP && isOutOfBounds(
                    context,
                    event
                ) || event.action == MotionEvent.ACTION_OUTSIDE
            ) {
                // A null listener or a false return falls through to Dialog's own onTouchEvent,
                // which may cancel the dialog.
                if (onOutsideClickListener?.consumeOutsideClick() == true) {
                    return true
                }

            }
        }
        return super.onTouchEvent(event)
    }

    fun setOnOutsideClickListener(onOutsideClickListener: OnOutsideClickListener?) {
        this.onOutsideClickListener = onOutsideClickListener
    }

    interface OnOutsideClickListener {
        /**
         * 点击对话框之外处理逻辑
         */
        fun consumeOutsideClick(): Boolean
    }
}
