/*
 * Forwards every scroll change to a listener and detects when scrolling has stopped. Each scroll
 * change records the new and old positions and passes them to scrolling. When the finger lifts or
 * the gesture is cancelled, a main-thread check runs every 200 ms and compares the position with
 * the one seen at the previous check. It reports SCROLL_STOP only once the two match, so a fling
 * is reported as stopped only after it settles.
 */
package com.zx.box.game.ui.wiget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.zx.box.game.listener.ScrolledListener

class CustomNestedScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    NestedScrollView(context, attrs, defStyleAttr) {

    private val mHandler: Handler = Handler(Looper.getMainLooper())

    private var mListener: ScrolledListener? = null

    private var mScrollY = 0

    private var mOldScrollY = 0

    private var cacheLastScrollY = 0

    private val runnableTime = 200L

    /**
     * This check keeps rescheduling itself for as long as the position still changes between runs.
     */
    private val checkScrollStatus = object : Runnable {
        override fun run() {
            if (mScrollY == cacheLastScrollY) {
                statusStop()
            } else {
                cacheLastScrollY = mScrollY
                postDelayListener()
            }
        }
    }

    companion object {
        const val SCROLL_RUNNING = 1
        const val SCROLL_STOP = 2
    }

    private fun postDelayListener() {
        mHandler.postDelayed(checkScrollStatus, runnableTime)
    }

    private fun statusStop() {
        mHandler.removeCallbacks(checkScrollStatus)
        mListener?.scrollStatus(SCROLL_STOP, mOldScrollY, mScrollY)
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Removing the pending check first means each gesture has only one check
                // scheduled.
                mHandler.removeCallbacks(checkScrollStatus)
                postDelayListener()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    init {
        setOnScrollChangeListener { _: NestedScrollView?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            mScrollY = scrollY
            mOldScrollY = oldScrollY
            mListener?.scrolling(oldScrollY, scrollY)
        }
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    fun setStatusListener(listener: ScrolledListener) {
        mListener = listener
    }
}
