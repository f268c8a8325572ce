package com.zx.box.game.ui.wiget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ScrollView

class GameScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    private var slop = 0

    private var touch = 0f

    init {

        setSlop(context)
    }

    private fun setSlop(context: Context) {
        slop = ViewConfiguration.get(context).scaledTouchSlop;
    }

    /**
     * Takes over the gesture once vertical travel from the down point exceeds the touch slop, so
     * children still receive taps. Every other case returns false; the down event is also handed to
     * ScrollView so it can track the pointer.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {

        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                // rawY is screen-relative, so it is unaffected by this view's own scrolling.
                touch = ev.rawY
                super.onInterceptTouchEvent(ev)
            }
            MotionEvent.ACTION_MOVE -> {
                if (Math.abs(touch - ev.rawY) > slop) {
                    return true
                }
            }
        }
        return false
    }
}
