/*
 * Forwards each touch on a plain view to one DragTouchEventListener, split by action into down,
 * move, up and cancel calls. onTouchEvent returns true in every case, so the view keeps receiving
 * the rest of each gesture even when no listener is set.
 */
package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlinx.coroutines.Job

class DragView : View {

    private var moveEvent: Boolean = false

    private var showZoom: Boolean = false

    /**
     * Job
     */
    private var cdJob: Job? = null

    /**
     * DragTouchEventListener
     */
    private var listener: DragTouchEventListener? = null

    /**
     * 长按时长（毫秒）
     */
    private val longClickTime = 1000L

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Matches on ev.action rather than actionMasked, so pointer-down and pointer-up events
        // from extra fingers fall through without any listener call.
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                listener?.actionDown(ev)
            }

            MotionEvent.ACTION_MOVE -> {
                listener?.actionMove(ev)
            }

            MotionEvent.ACTION_UP -> {
                listener?.actionUp(ev)
            }

            MotionEvent.ACTION_CANCEL ->{
                listener?.actionCancel(ev)
            }
        }
        return true
    }

    /**
     * Replaces any earlier listener, because only one is held at a time.
     */
    fun setDragTouchEventListener(listener: DragTouchEventListener) {
        this.listener = listener
    }

    /**
     * 触摸事件回调
     */
    interface DragTouchEventListener {

        /**
         * 按下时
         */
        fun actionDown(ev: MotionEvent)

        /**
         * 移动时
         */
        fun actionMove(ev: MotionEvent)

        /**
         * 抬起时
         */
        fun actionUp(ev: MotionEvent)


        /**
         * 触摸时停止
         */
        fun actionCancel(ev: MotionEvent)

        /**
         * 点击
         */
        fun onClick(x: Float, y: Float, maxX: Float, maxY: Float)

        fun showZoom()
    }
}
