/*
 * Wraps a RecyclerView with a "back to top" bar inflated from view_recyclerview_top2, and this bar
 * starts hidden. A scroll listener adds each dy to a running offset. It shows the bar on a
 * deliberate upward scroll once the offset exceeds this view's height. It hides the bar on a
 * downward scroll or at the top, and reaching the top also notifies OnListener. Clicking the bar
 * scrolls the list to position 0 and posts a BoxBus event. Scroll tracking is only installed on
 * API 23 and above.
 */
package com.zx.box.common.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.box.module_event.BoxBusCommonEventISubject
import com.zx.box.bus.api.BoxBus
import com.zx.box.common.R
import com.zx.box.common.util.binding.CommonBindingAdapter
import com.zx.box.common.widget.shape.ShapeView

class RecyclerViewTop2(
	private val mContext: Context,
	attrs: AttributeSet?
) :
	ConstraintLayout(mContext, attrs) {

    /**
     * Adapter-position threshold: beyond it, a click jumps before smooth scrolling, so the
     * animation never crosses more than 50 items.
     */
    private val maxScrollPosition = 50

    /**
     * The system touch slop is the smallest per-callback dy that counts as a deliberate scroll in
     * either direction.
     */
    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    var listener: OnListener? = null

	var rcv: RecyclerView? = null
	var clRcvTop: ConstraintLayout? = null
	var tvTop: TextView? = null
	var svTop: ShapeView? = null


    init {
		LayoutInflater.from(mContext).inflate(R.layout.view_recyclerview_top2, this)
		initViews()
	}

	private fun initViews() {
		rcv = findViewById(R.id.rcv)
		clRcvTop = findViewById(R.id.cl_rcv_top)
        clRcvTop?.visibility =  View.GONE
		svTop = findViewById(R.id.sv_top)
		tvTop = findViewById(R.id.tv_top)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			rcv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var topOffset = 0; // 记录内容总偏移

				override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
					super.onScrolled(recyclerView, dx, dy)

                    topOffset += dy;
					if (clRcvTop?.visibility == View.GONE) {
                        // A negative dy moves the content back toward the start. With a slop of 8
                        // and a height of 1000, dy = -12 at an offset of 1500 shows the bar, while
                        // dy = -5 does not.
                        if (dy < -touchSlop && topOffset > this@RecyclerViewTop2.height) { // 上滑且内容偏移超过自身高度时才显示
                            clRcvTop?.alpha = 1.0f
							clRcvTop?.visibility = View.VISIBLE
						}
					}else{
						// The elvis operator binds tighter than <=, so a null rcv counts as offset
						// 0. An offset of 0 or less means the list is at its first pixel: the bar
						// is hidden, the offset is reset, and the listener is told.
						if (rcv?.computeVerticalScrollOffset() ?: 0 <= 0) {
							topOffset = 0;
							clRcvTop?.alpha = 0.0f
							clRcvTop?.visibility = View.GONE
                            listener?.onScrollTop()
						} else if (dy > touchSlop) {
                            clRcvTop?.alpha = 1.0f
							clRcvTop?.visibility = View.GONE
						} else if (currentPosition == 0) {
                            topOffset = 0;      // 保证每次滚动至0都隐藏
                            clRcvTop?.alpha = 0.0f
							clRcvTop?.visibility = View.GONE
						}
					}
				}
			})
		}
		clRcvTop?.setOnClickListener {
            // From far down the list, the jump to item 50 keeps the smooth scroll short; the
            // smooth scroll then animates to 0.
            if (currentPosition  > maxScrollPosition) {
            // 超过maxScrollPosition项时先直接跳到该位置，再平滑滚动至顶部
				rcv?.scrollToPosition(maxScrollPosition)
			}
			rcv?.smoothScrollToPosition(0)
			// Posts true on the BBS_SCROLL_TO_TOP subject so other subscribers can react to the
			// click.
			BoxBus.get().of(BoxBusCommonEventISubject::class.java).BBS_SCROLL_TO_TOP().post(true)
		}
		CommonBindingAdapter.setLayoutTransition(
			this,
			R.anim.anim_view_bbs_top_in,
			R.anim.anim_view_bbs_top_out
		)
	}

	/**
	 * Adapter position of the RecyclerView's first child, or 0 when there are no children; any
	 * exception, such as layout params of another type, also yields 0.
	 */
	val currentPosition: Int
		get() {
			var position = 0
			try {
				val childAt = rcv
				if (childAt != null && childAt.childCount > 0) {
					val child: View? = childAt.getChildAt(0)
					position = (child?.layoutParams as RecyclerView.LayoutParams).viewAdapterPosition
				}
			} catch (e: Exception) {
			}
			return position
		}

    /**
     * Does the same as assigning the public listener property.
     */
    fun setOnListener(listener: OnListener) {
        this.listener = listener
    }


    /**
     * 置顶栏滚至顶部时触发的回调
     */
    interface OnListener {
        /**
         * recyclerView滚动至顶部了，置顶栏被隐藏了，触发此回调
         */
        fun onScrollTop() 
    }
}
