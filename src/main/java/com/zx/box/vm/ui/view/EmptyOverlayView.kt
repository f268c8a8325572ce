/*
 * Fills the whole view with the translucent mask colour resource and consumes every touch that
 * reaches it, so views beneath do not respond while it is shown. It has no hole and keeps no state
 * beyond its Paint.
 */
package com.zx.box.vm.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R

class EmptyOverlayView : View {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context?) : super(context)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = ResourceUtils.getColor(R.color.cl_BF000000, context)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true // 拦截所有触摸事件
    }
}
