/*
 * Draws a translucent mask with a rounded-rectangle hole, plus a white rounded border set a gap
 * outside the hole, and consumes touches. The hole bounds come from XML dimensions read in init()
 * or from setRect(). They are held both in mLeft/mTop/mWidth/mHeight and in roundRect, which
 * updateRoundRect() rebuilds from those fields. onDraw subtracts the hole from a full-view
 * rectangle, fills what remains, then strokes the border. The border setters change only paint or
 * spacing and redraw.
 */
package com.zx.box.vm.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorInt

import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R

class RectOverlayView : View {
    private var paint: Paint? = null
    private var borderPaint: Paint? = null // 边框画笔
    private var path: Path? = null
    private var mLeft = 0
    private var mTop = 0
    private var mWidth = 0
    private var mHeight = 0
    private var cornerRadius = 0f
    private var roundRect: RectF? = null
    private var borderSpacing = DensityUtil.dp2px(dpValue = 3f) // 镂空与边框间距
    private var borderWidth = DensityUtil.dp2px(dpValue = 3f) // 边框线宽
    private var mAttrs: AttributeSet? = null

    constructor(context: Context?) : super(context) {
        init()
    }

    /**
     * Returns an empty path if roundRect is null. init() sets roundRect before any draw can
     * happen.
     */
    private fun createRoundRectPath(): Path {
        val path = Path()
        roundRect?.let {
            path.addRoundRect(it, cornerRadius, cornerRadius, Path.Direction.CW)
        }
        return path
    }

    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            resources.displayMetrics
        )
    }

    private fun init() {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint!!.color = ResourceUtils.getColor(R.color.cl_BF000000, context)
        paint!!.style = Paint.Style.FILL

        // 初始化边框画笔
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.WHITE // 边框颜色（可自定义）
            strokeWidth = borderWidth
        }

        path = Path()
        cornerRadius = dpToPx(15f)
        initAttributes()
        updateRoundRect()
    }

    /**
     * With a null AttributeSet, as from the one-argument constructor, all four dimensions fall
     * back to 0, so the hole is empty until setRect() is called.
     */
    private fun initAttributes() {
        val typedArray = context.obtainStyledAttributes(
            mAttrs,
            R.styleable.overlay
        )
        mLeft = typedArray.getDimensionPixelOffset(R.styleable.overlay_mLeft, 0)
        mTop = typedArray.getDimensionPixelOffset(R.styleable.overlay_mTop, 0)
        mWidth = typedArray.getDimensionPixelOffset(R.styleable.overlay_mWidth, 0)
        mHeight = typedArray.getDimensionPixelOffset(R.styleable.overlay_mHeight, 0)
        typedArray.recycle()
    }

    private fun updateRoundRect() {
        val mRight = mLeft + mWidth
        val mBottom = mTop + mHeight
        roundRect = RectF(
            mLeft.toFloat(),
            mTop.toFloat(),
            mRight.toFloat(),
            mBottom.toFloat()
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制带镂空的遮罩
        path!!.reset()
        path!!.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        // DIFFERENCE keeps the full-view rectangle minus the rounded hole, so the fill covers only
        // the mask area.
        path!!.op(createRoundRectPath(), Path.Op.DIFFERENCE)
        canvas.drawPath(path!!, paint!!)

        // 绘制圆角边框（仅当边框可见时）
        if (borderWidth > 0) {
            // 创建外扩的圆角矩形
            val expandedRect = RectF(roundRect).apply {
                // A negative inset grows every side by borderSpacing, and the corner radius grows
                // by the same amount so the border follows the hole's curve. For example, a hole
                // at (100,200)-(300,400) with spacing 9 gives a border at (91,191)-(309,409).
                inset(-borderSpacing, -borderSpacing) // 向外扩展间距
            }
            canvas.drawRoundRect(
                expandedRect,
                cornerRadius + borderSpacing,
                cornerRadius + borderSpacing,
                borderPaint!!
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Rebuilds roundRect from the stored fields, which setRect() keeps in step, so the hole
        // stays put after a resize.
        updateRoundRect()
    }

    /**
     * 公开方法：设置边框颜色
     */
    fun setBorderColor(@ColorInt color: Int) {
        borderPaint!!.color = color
        invalidate()
    }

    /**
     * 公开方法：设置镂空与边框的间距
     */
    fun setBorderSpacing(spacingPx: Float) {
        borderSpacing = spacingPx
        invalidate()
    }

    /**
     * 公开方法：设置边框宽度
     */
    fun setBorderWidth(widthPx: Float) {
        borderWidth = widthPx
        borderPaint!!.strokeWidth = widthPx
        invalidate()
    }

    fun setRect(left: Int, top: Int, width: Int, height: Int) {
        mLeft = left
        mTop = top
        mWidth = width
        mHeight = height

        // Editing roundRect in place keeps it equal to what updateRoundRect() would build from the
        // fields set above.
        roundRect!!.left = left.toFloat()
        roundRect!!.top = top.toFloat()
        roundRect!!.right = (left + width).toFloat()
        roundRect!!.bottom = (top + height).toFloat()

        invalidate()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        // mAttrs must be set before init(), because initAttributes() reads it to get the XML hole
        // bounds.
        mAttrs = attrs
        init()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return true // 拦截所有触摸事件
    }
}
