/*
 * Shows a vertical message ticker: an inflated layout holds a ViewFlipper that slides the next
 * message in from the bottom and the current one out at the top. setMarqueeMessages stores a copy
 * of the list, clears the flipper and posts checkRunnable on the main looper. That runnable waits
 * until onMeasure has recorded a height, then inflates one row per message at exactly that height.
 * Until a height is known it reposts itself every 5 ms.
 */
package com.zx.box.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper

import com.zx.box.common.R

import java.util.concurrent.CopyOnWriteArrayList

class MarqueeHtmlTagTextView : LinearLayout {

    private var mContext: Context? = null
    private var mHandler: Handler? = null
    private var mWidth: Int = 0
    private var mHeight: Int = 0

    private var marqueeTextView: View? = null
    private var viewFlipper: ViewFlipper? = null
    /**
     * Copy-on-write, so a clear or addAll during the runnable's loop does not disturb the
     * iteration.
     */
    private var messages: CopyOnWriteArrayList<String> = CopyOnWriteArrayList()
    private val checkRunnable = object : Runnable {
        @SuppressLint("InflateParams")
        override fun run() {
            if (mHeight > 0) {// measured, add the items
                for (i in messages.indices) {
                    val inflate =
                        LayoutInflater.from(mContext).inflate(R.layout.marquee_html_view_item, null)
                    inflate.findViewById<TextView>(R.id.tv_message).text = messages[i]
                    // A width of -1 is MATCH_PARENT, and the height is fixed to the measured
                    // height, so each row fills one full frame of the flipper.
                    viewFlipper?.addView(inflate, FrameLayout.LayoutParams(-1, mHeight))
                }
                // Drops any extra queued copy of this runnable once the rows are in place.
                mHandler?.removeCallbacks(this)
            } else { // not measured yet, retry shortly
                // This keeps polling for as long as the height stays 0.
                mHandler?.postDelayed(this, 5)
            }
        }
    }

    constructor(context: Context) : super(context) {
        mContext = context
        initBasicView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
        initBasicView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        initBasicView()
    }

    /**
     * Cancelling the pending runnable and clearing the rows first makes a new list replace the old
     * one instead of adding to it. An empty list leaves the flipper with no rows.
     */
    @Synchronized
    private fun checkInit(messages: List<String>) {
        mHandler?.removeCallbacks(checkRunnable)
        viewFlipper?.removeAllViews()
        if (messages.isEmpty()) {
            return
        }
        mHandler?.post(checkRunnable)
    }

    private fun initBasicView() {
        // Bound to the main looper, so the posted runnable touches the views on the UI thread
        // whichever thread sets the messages.
        mHandler = Handler(Looper.getMainLooper())
        marqueeTextView = LayoutInflater.from(mContext).inflate(R.layout.marquee_textview_layout, null)
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        marqueeTextView?.let {
            addView(it, params)
            viewFlipper = it.findViewById(R.id.viewFlipper)

            viewFlipper?.inAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom)
            viewFlipper?.outAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_out_top)

            // Start flipping
            viewFlipper?.startFlipping();
            //设置文字循环滚动的时间间隔
            viewFlipper?.flipInterval = 10000
        }
    }

    private fun initMarqueeTextView(messages: List<String>) {
        checkInit(messages)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sizes come from the measure specs, not from the measured dimensions. For example, an
        // exact spec of 120 px stores 120.
        mWidth = MeasureSpec.getSize(widthMeasureSpec)
        mHeight = MeasureSpec.getSize(heightMeasureSpec)
    }

    fun setMarqueeMessages(messages: List<String>) {
        this.messages.clear()
        this.messages.addAll(messages)
        initMarqueeTextView(messages)
    }
}
