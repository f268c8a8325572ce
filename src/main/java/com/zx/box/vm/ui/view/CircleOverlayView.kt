/*
 * Draws a translucent mask over the whole view with a clear circular hole and a white ring just
 * outside it, and consumes touches. Every constructor calls init(), which sets sizes from dp
 * defaults. setCircleAttr() later moves the centre, replaces the hole radius in pixels and
 * redraws. Each onDraw pass paints the mask, strokes the ring, then erases the hole. One Paint is
 * reused, and each pass leaves its style as FILL and its transfer mode cleared, ready for the next
 * pass's background.
 */
package com.zx.box.vm.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R

/**
 * 带圆形镂空的遮罩视图
 */
class CircleOverlayView : View {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var transparentRadius = 0f
    private var borderMargin = 0f
    private var borderWidth = 0f
    /**
     * Hole centre in view pixels. Both stay 0 until setCircleAttr() is called, so the hole starts
     * centred on the top-left corner.
     */
    private var mX = 0f
    private var mY = 0f

    companion object {
        private const val DEFAULT_RADIUS_DP = 96f // 默认镂空半径 dp
        private const val DEFAULT_MARGIN_DP = 1.5f // 默认边框与镂空间距
        private const val DEFAULT_BORDER_WIDTH_DP = 3f // 默认边框宽度 dp
    }

    /**
     * @param context 上下文
     */
    constructor(context: Context?) : super(context) {
        init()
    }

    /**
     * dp 转 px 工具方法
     */
    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        )
    }

    /**
     * The software layer gives this view its own bitmap, so the CLEAR step in onDraw erases to
     * transparency and the hole shows whatever lies beneath this view.
     */
    private fun init() {
        // 使用软件绘制层（关闭硬件加速）
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // 初始化默认尺寸
        transparentRadius = dpToPx(DEFAULT_RADIUS_DP)
        borderMargin = dpToPx(DEFAULT_MARGIN_DP)
        borderWidth = dpToPx(DEFAULT_BORDER_WIDTH_DP)

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // ==================== 1. 绘制半透明黑色背景 ====================
        paint.color = ResourceUtils.getColor(R.color.cl_BF000000, context)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)

        // ==================== 2. 绘制白色细实线边框 ====================
        paint.color = Color.WHITE // 白色边框
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = borderWidth
        // A stroke is centred on its path, so adding half the width keeps the ring's inner edge
        // borderMargin outside the hole. At density 3 this is 288 + 4.5 + 4.5 = 297 px, with the
        // inner edge at 292.5.
        val borderRadius =
            transparentRadius + borderMargin + borderWidth / 2 // 边框半径 = 镂空半径+间距+边框一半宽度
        canvas.drawCircle(mX, mY, borderRadius, paint)

        // ==================== 3. 绘制挖空圆形 ====================
        paint.style = Paint.Style.FILL // 恢复填充模式
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) // 清除颜色模式
        canvas.drawCircle(mX, mY, transparentRadius, paint)

        // 清除 PorterDuffXfermode，关键！！！
        paint.xfermode = null
    }

    /**
     * 对外暴露设置圆形中心 + 半径
     * @param x 中心X坐标
     * @param y 中心Y坐标
     * @param radius 透明镂空半径(px)
     */
    fun setCircleAttr(x: Float, y: Float, radius: Int) {
        // Replaces the dp default from init(). The ring radius is derived from this value again on
        // every draw, so it follows automatically.
        this.transparentRadius = radius.toFloat()
        mX = x
        mY = y
        invalidate() // 刷新绘制
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true // 拦截所有触摸事件
    }
}
