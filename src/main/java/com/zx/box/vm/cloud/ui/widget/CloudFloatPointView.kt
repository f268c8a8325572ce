package com.zx.box.vm.cloud.ui.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.zx.box.common.util.DensityUtil
import kotlin.math.abs

/**
 * 云手机控制页的悬浮球：可拖动，松手后可贴边（半圆样式）、闲置后变半透明，点击打开菜单。
 * show() 挂到所在 Activity 的 decorView 上，dismiss() 移除。
 */
class CloudFloatPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val ballView = ImageView(context)
    private val size = DensityUtil.dp2pxInt(dpValue = 48f)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var completeRes = 0
    private var semicircleRes = 0
    private var transparentRes = 0
    private var needWelt = true
    private var needTransparent = true
    private var isNameHidden = false
    private var clickListener: (() -> Unit)? = null
    private var longPressListener: (() -> Unit)? = null
    private var isLongPressed = false
    private val longPressRunnable = Runnable {
        if (!isDragging) {
            isLongPressed = true
            longPressListener?.invoke()
        }
    }

    private var downX = 0f
    private var downY = 0f
    private var startX = 0f
    private var startY = 0f
    private var isDragging = false

    private val transparentRunnable = Runnable {
        if (needTransparent) {
            alpha = 0.5f
            if (transparentRes != 0) ballView.setImageResource(transparentRes)
        }
    }

    init {
        addView(ballView, LayoutParams(size, size, Gravity.CENTER))
    }

    fun setCompleteDrawable(resId: Int) {
        completeRes = resId
        ballView.setImageResource(resId)
    }

    fun setSemicircleDrawable(resId: Int) {
        semicircleRes = resId
    }

    fun setTransparentDrawable(resId: Int) {
        transparentRes = resId
    }

    fun setNeedWelt(isNeed: Boolean) {
        needWelt = isNeed
    }

    fun setNeedTransparent(isNeed: Boolean) {
        needTransparent = isNeed
        if (!isNeed) restoreNormal()
    }

    fun hideDeviceName(isHide: Boolean) {
        isNameHidden = isHide
    }

    fun setOnClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    fun setOnLongPressListener(listener: () -> Unit) {
        longPressListener = listener
    }

    fun show() {
        val activity = context as? Activity ?: return
        val decor = activity.window?.decorView as? ViewGroup ?: return
        if (parent == null) {
            val lp = LayoutParams(size, size)
            lp.gravity = Gravity.TOP or Gravity.START
            decor.addView(this, lp)
            x = (decor.width - size).coerceAtLeast(0).toFloat()
            y = decor.height / 3f
        }
        visibility = VISIBLE
        scheduleTransparent()
    }

    fun dismiss() {
        removeCallbacks(transparentRunnable)
        (parent as? ViewGroup)?.removeView(this)
    }

    private fun restoreNormal() {
        alpha = 1f
        if (completeRes != 0) ballView.setImageResource(completeRes)
    }

    private fun scheduleTransparent() {
        removeCallbacks(transparentRunnable)
        if (needTransparent) postDelayed(transparentRunnable, 3000)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                removeCallbacks(transparentRunnable)
                restoreNormal()
                downX = event.rawX
                downY = event.rawY
                startX = x
                startY = y
                isDragging = false
                isLongPressed = false
                if (longPressListener != null) {
                    postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout().toLong())
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                if (!isDragging && (abs(dx) > touchSlop || abs(dy) > touchSlop)) {
                    isDragging = true
                    removeCallbacks(longPressRunnable)
                }
                if (isDragging) {
                    x = startX + dx
                    y = startY + dy
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                removeCallbacks(longPressRunnable)
                if (isLongPressed) {
                    // 长按已处理
                } else if (!isDragging && event.actionMasked == MotionEvent.ACTION_UP) {
                    clickListener?.invoke()
                } else if (needWelt) {
                    weltToEdge()
                }
                scheduleTransparent()
            }
        }
        return true
    }

    /**
     * 松手后贴到最近的左右边缘
     */
    private fun weltToEdge() {
        val parentWidth = (parent as? ViewGroup)?.width ?: return
        val targetX = if (x + width / 2f < parentWidth / 2f) 0f else (parentWidth - width).toFloat()
        animate().x(targetX).setDuration(200).start()
        if (semicircleRes != 0) ballView.setImageResource(semicircleRes)
    }
}
