/*
 * Draws a circular progress ring inside a fixed 40dp square, whatever bounds the view is given.
 * The percentage in mProgress becomes a sweep angle. A gradient arc runs clockwise from the top
 * for the done part, and a translucent track arc covers the rest. setPause switches both arcs to
 * muted colours and rebuilds the gradient shader. setProgress only stores the value and redraws.
 */
package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt

import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R

class VMLoadingProgressBar : View {

    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mRectF: RectF = RectF()

    /**
     * This is used as the side of the drawing square, not as a radius, so the ring's diameter is
     * about 40dp.
     */
    private val mCircleRadius = 40 * resources.displayMetrics.density
    private val mRingWidth = 3 * resources.displayMetrics.density

    /**
     * The ring shows 40 percent until setProgress is called.
     */
    private var mProgress = 40
    private var mIsPause = false

    /**
     * Property initializers run in declaration order, so mCircleRadius is already set when the
     * gradient is built here.
     */
    private var mGradient: Shader =
        createLinearGradient()

    constructor(context: Context) : super(context) {
        mPaint.strokeWidth = mRingWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
        mPaint.strokeCap = Paint.Cap.ROUND
        // The rectangle is inset by half the stroke so that the stroke stays inside the square; at
        // density 2 the stroke is 6px and the rect spans 3 to 77px.
        mRectF.left = mRingWidth / 2
        mRectF.top = mRingWidth / 2
        mRectF.right = mCircleRadius - mRingWidth / 2
        mRectF.bottom = mCircleRadius - mRingWidth / 2
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mPaint.strokeWidth = mRingWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
        mPaint.strokeCap = Paint.Cap.ROUND
        mRectF.left = mRingWidth / 2
        mRectF.top = mRingWidth / 2
        mRectF.right = mCircleRadius - mRingWidth / 2
        mRectF.bottom = mCircleRadius - mRingWidth / 2
    }


    private fun createLinearGradient(): Shader {
        val gradient = SweepGradient(
            mCircleRadius / 2,
            mCircleRadius / 2,
            intArrayOf(
                getGradientStartColor(),
                getGradientEndColor(),
            ), null
        )
        val matrix = Matrix()
        // The sweep's colour seam starts at angle 0, so rotating it by -95° places the seam just
        // before the top, where the progress arc begins at -90°.
        matrix.setRotate(-95f, mCircleRadius / 2, mCircleRadius / 2)
        gradient.setLocalMatrix(matrix)
        return gradient
    }

    @ColorInt
    private fun getGradientEndColor(): Int {
        return if (mIsPause) ResourceUtils.getColor(R.color.cl_7A4E2A) else ResourceUtils.getColor(R.color.cl_FF8613)
    }

    @ColorInt
    private fun getGradientStartColor(): Int {
        return if (mIsPause) ResourceUtils.getColor(R.color.cl_7A3231) else ResourceUtils.getColor(R.color.cl_FF3127)
    }

    private fun getSweepAngle(): Float {
        // The value is not clamped, e.g. 25 gives 90°, and 150 would give 540°.
        return mProgress / 100f * 360
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        mPaint.color = if (mIsPause) ResourceUtils.getColor(R.color.cl_50_828282) else ResourceUtils.getColor(R.color.cl_50white)
        // The track is drawn first and ends exactly at the top; e.g. at progress 25 it starts at
        // -360° and spans 270°, ending at -90°.
        canvas?.drawArc(mRectF, -90 - (360 - getSweepAngle()), 360f - getSweepAngle(), false, mPaint)
        mPaint.color = ResourceUtils.getColor(R.color.cl_white)
        mPaint.setShader(mGradient)
        // The shader overrides the paint colour for this arc, and clearing it afterwards keeps the
        // next track draw a plain colour.
        canvas?.drawArc(mRectF, -90f, getSweepAngle(), false, mPaint)
        mPaint.setShader(null)
    }


    fun setPause(isPause: Boolean) {
        this.mIsPause = isPause
        mPaint.color = if (isPause) ResourceUtils.getColor(R.color.cl_50_828282) else ResourceUtils.getColor(R.color.cl_50white)
        // The pause colours are baked into the shader when it is created, so the shader has to be
        // rebuilt when the pause state changes.
        mGradient = createLinearGradient()
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.mProgress = progress
        invalidate()
    }
}
