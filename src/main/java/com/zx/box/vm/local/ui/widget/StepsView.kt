/*
 * Draws a horizontal sign-in progress row: one ring per step, bars joining neighbouring rings, a
 * badge above completed steps that have a reward, reward text where one is set, and the day label
 * inside each ring. A caller passes a list of StepBean to setStepNum, which stores it, has
 * setChange compute the shared vertical band and every ring's center x, then asks for a redraw;
 * onSizeChanged reruns setChange. onDraw hands off to drawSign, which walks the stored centers and
 * picks colors and ring shapes from each bean's state and position. setStepNum and onDraw are
 * synchronized on the view, so a list swap cannot interleave with a draw.
 */
package com.zx.box.vm.local.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import java.util.ArrayList

class StepsView : View {

    /**
     * Position of a step in the row; it decides which sides of the ring stay open for bars. With a
     * single step, index 0 wins and it is START.
     */
    enum class Place {
        START, BETWEEN, END
    }

    /**
     * One step; state holds one of the constants below, reward is drawn only when non-empty, and
     * day is drawn inside the ring and compared with "7" to pick the wider badge and text offsets.
     */
    data class StepBean(

        var state: Int,

        var reward: String = "",

        var day: String = ""
    ) {
        companion object {
            /**
             * -1 and 0 draw identically; only 1 gets the completed fill and the badge, and colors
             * the bar that leads into its ring.
             */
            const val STEP_UNDO = -1
            const val STEP_CURRENT = 0
            const val STEP_COMPLETED = 1
        }
    }

    /**
     * Every constructor ends in init, so paints and lists exist before setStepNum or any draw.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    /**
     * Holds the caller's list reference as passed to setStepNum.
     */
    private var mStepBeanList: List<StepBean>? = null
    /**
     * Sizes are converted to pixels once, at construction.
     */
    private val mCompletedLineHeight = DensityUtil.dp2px(4f)
    private val mOuterRingDiameter = DensityUtil.dp2px(18f)
    private val mInnerCircleDiameter = DensityUtil.dp2px(15f)

    private val mUpWidth = DensityUtil.dp2px(38f)
    private val mUpHeight = DensityUtil.dp2px(12f)
    /**
     * Equals the gap between rings: centers are 18 + 22 = 40dp apart, and subtracting one 18dp
     * ring leaves 22dp.
     */
    private val mLineWidth = DensityUtil.dp2px(22f)

    /**
     * Both badges receive the same bounds in drawSign; only one is drawn per step.
     */
    private var mUpIcon: Drawable = ResourceUtils.getDrawable(R.drawable.bg_sign_extra)
    private var mUp7DayIcon: Drawable = ResourceUtils.getDrawable(R.drawable.bg_sign_extra_7_day)

    // 未绘制线条颜色
    private val mUnCompletedLineColor = ResourceUtils.getColor(R.color.cl_FDF6E4)

    //未完成文字颜色
    private val mUnCompletedTextColor = ResourceUtils.getColor(R.color.cl_black)

    //未完成
    private val mUnCompletedDayTextColor = ResourceUtils.getColor(R.color.cl_black)

    // 已绘制线条颜色
    private val mCompletedLineColor = ResourceUtils.getColor(R.color.cl_FEC81D)

    private val lastIndexDay = "7"

    // 未完成线条画笔
    private var mUnCompletedPaint: Paint? = null

    //最外边圆环
    private var mOuterRingPaint: Paint? = null

    // 已绘制线条画笔
    private var mCompletedPaint: Paint? = null

    // 文字画笔
    private var mTextDayPaint: Paint? = null

    // 文字画笔
    private var mTextNumberPaint: Paint? = null

    // 步骤数
    private var mStepNum = 0

    // 纵向中心坐标
    private var mCenterY = 0f

    // 绘制已完成线条左侧（上侧）Y
    private var mLeftY = 0f

    // 绘制已完成线条右侧（下侧）Y
    private var mRightY = 0f

    // 记录圆心坐标的X位置列表
    private var mCircleCenterPointPositionList: MutableList<Float>? = null


    /**
     * Starts with empty lists so onDraw skips drawing until setStepNum supplies steps. The ring
     * paint is a 1dp stroke; the other paints fill.
     */
    private fun init() {
        mStepBeanList = ArrayList()
        mCircleCenterPointPositionList = ArrayList()
        mUnCompletedPaint = Paint()
        mUnCompletedPaint?.isAntiAlias = true
        mUnCompletedPaint?.color = mUnCompletedLineColor
        mUnCompletedPaint?.strokeWidth = 2f
        mUnCompletedPaint?.style = Paint.Style.FILL

        mOuterRingPaint = Paint()
        mOuterRingPaint?.isAntiAlias = true
        mOuterRingPaint?.color = mCompletedLineColor
        mOuterRingPaint?.strokeWidth = DensityUtil.dp2px(1f)
        mOuterRingPaint?.style = Paint.Style.STROKE

        mCompletedPaint = Paint()
        mCompletedPaint?.isAntiAlias = true
        mCompletedPaint?.color = mCompletedLineColor
        mCompletedPaint?.strokeWidth = 2f
        mCompletedPaint?.style = Paint.Style.FILL

        mTextNumberPaint = Paint()
        mTextNumberPaint?.isAntiAlias = true
        mTextNumberPaint?.color = mUnCompletedTextColor
        mTextNumberPaint?.style = Paint.Style.FILL
        mTextNumberPaint?.textSize = DensityUtil.dp2px(10f)

        mTextDayPaint = Paint()
        mTextDayPaint?.isAntiAlias = true
        mTextDayPaint?.color = mUnCompletedDayTextColor
        mTextDayPaint?.style = Paint.Style.FILL
        mTextDayPaint?.textSize = DensityUtil.dp2px(10f)
    }

    /**
     * Example: center y = 24dp + 9dp = 33dp, so the bar band runs from 31dp to 35dp.
     */
    private fun setChange() {
        mCenterY = DensityUtil.dp2px(24f) + (mOuterRingDiameter / 2f)
        mLeftY = mCenterY - (mCompletedLineHeight / 2f)
        mRightY = mCenterY + (mCompletedLineHeight / 2f)

        // 计算每个圆心坐标X
        mCircleCenterPointPositionList!!.clear()
        // First center is 25.5 + 9 = 34.5dp and each next adds 40dp, so seven steps end at
        // 274.5dp. One center is added even when mStepNum is 0.
        var initPointX = DensityUtil.dp2px(25.5f) + (mOuterRingDiameter / 2f)
        mCircleCenterPointPositionList!!.add(initPointX)
        for (i in 1 until mStepNum) {
            initPointX = initPointX + mOuterRingDiameter + mLineWidth
            mCircleCenterPointPositionList!!.add(initPointX)
        }
    }

    /**
     * 绘制签到进度条
     *
     * @param canvas
     */
    @SuppressLint("DrawAllocation")
    private fun drawSign(canvas: Canvas) {
        // 绘制进度条
        for (i in 0 until mCircleCenterPointPositionList!!.size) {
            // Indexes the bean list with the same i, so it relies on setChange having built
            // exactly one center per bean.
            val curPointX: Float = mCircleCenterPointPositionList!![i]
            val curPointX_add_outerDiameter = curPointX + (mOuterRingDiameter / 2f)
            // Only a step with a right neighbour gets a bar; the two 1dp strips sit 1dp outside
            // the band and are always in the completed color.
            if (i != mCircleCenterPointPositionList!!.size - 1) {
                // 绘制线条上下边框
                canvas.drawRect(
                    curPointX_add_outerDiameter,
                    mLeftY - DensityUtil.dp2px(2f),
                    curPointX_add_outerDiameter + mLineWidth,
                    mLeftY - DensityUtil.dp2px(1f),
                    mCompletedPaint!!
                )

                canvas.drawRect(
                    curPointX_add_outerDiameter,
                    mRightY + DensityUtil.dp2px(1f),
                    curPointX_add_outerDiameter + mLineWidth,
                    mRightY + DensityUtil.dp2px(2f),
                    mCompletedPaint!!
                )

                // 绘制线条，下一步已完成时用已完成颜色
                if (mStepBeanList!![i + 1].state == 1)
                    // The bar reaches 2dp into each ring and is painted before the ring, so the
                    // inner fill drawn later covers the overlap.
                    canvas.drawRect(
                        curPointX_add_outerDiameter - DensityUtil.dp2px(2f),
                        mLeftY,
                        curPointX_add_outerDiameter + mLineWidth + DensityUtil.dp2px(2f),
                        mRightY,
                        mCompletedPaint!!
                    )
                else
                    canvas.drawRect(
                        curPointX_add_outerDiameter - DensityUtil.dp2px(2f),
                        mLeftY,
                        curPointX_add_outerDiameter + mLineWidth + DensityUtil.dp2px(2f),
                        mRightY,
                        mUnCompletedPaint!!
                    )
            }

            // 绘制圆圈
            val rect: Rect = Rect(
                (curPointX - (mOuterRingDiameter / 2f)).toInt(),
                (mCenterY - (mOuterRingDiameter / 2f)).toInt(),
                (curPointX + (mOuterRingDiameter / 2f)).toInt(),
                (mCenterY + (mOuterRingDiameter / 2f)).toInt()
            )

            // The first check wins, so index 0 is START even when it is also the last index.
            val stepBean = mStepBeanList!![i]
            val place = when {
                i == 0 -> Place.START
                i == mCircleCenterPointPositionList!!.size - 1 -> Place.END
                else -> Place.BETWEEN
            }

            // A state outside the three constants gets no ring, only its texts.
            when (stepBean.state) {
                StepBean.STEP_CURRENT -> drawUndoIcon(place, rect, canvas)
                StepBean.STEP_UNDO -> drawUndoIcon(place, rect, canvas)
                StepBean.STEP_COMPLETED -> drawCompletedIcon(place, rect, canvas)
            }

            //上边图标
            if (stepBean.reward.isNotEmpty() && stepBean.state == StepBean.STEP_COMPLETED) {
                // The badge bottom sits 2dp above the ring top and its top 21dp above it, 19dp
                // tall. Day 7 spans from 36dp left of center to 10dp right; other days are a 38dp
                // box centered on the ring.
                val Up7Rect = if (stepBean.day == lastIndexDay) {
                    Rect(
                        (curPointX - mUpWidth + DensityUtil.dp2px(2f)).toInt(),
                        (mCenterY - (mOuterRingDiameter / 2f) - DensityUtil.dp2pxInt(9f) - mUpHeight).toInt(),
                        (curPointX + DensityUtil.dp2pxInt(10f)).toInt(),
                        (mCenterY - (mOuterRingDiameter / 2f) - DensityUtil.dp2px(2f)).toInt()
                    )
                } else {
                    Rect(
                        (curPointX - (mUpWidth / 2f)).toInt(),
                        (mCenterY - (mOuterRingDiameter / 2f) - DensityUtil.dp2pxInt(9f) - mUpHeight).toInt(),
                        (curPointX + (mUpWidth / 2f)).toInt(),
                        (mCenterY - (mOuterRingDiameter / 2f) - DensityUtil.dp2px(2f)).toInt()
                    )
                }
                // Setting both bounds keeps them aligned; the day decides which one is painted.
                mUpIcon.bounds = Up7Rect
                mUp7DayIcon.bounds = Up7Rect
                if (stepBean.day == lastIndexDay) {
                    mUp7DayIcon.draw(canvas)
                } else {
                    mUpIcon.draw(canvas)
                }
            }

            //奖励文字
            if (stepBean.reward.isNotEmpty()) {
                //如果是第七天
                if (stepBean.day == lastIndexDay) {
                    // Baseline is mCenterY / 2 - 1.5dp = 15dp, inside the badge's 3dp to 22dp
                    // span. Left offsets are 32dp for a completed day 7, 27.5dp for other day 7
                    // states, 16dp otherwise; the text is drawn even without a badge.
                    if (stepBean.state == StepBean.STEP_COMPLETED) {
                        canvas.drawText(
                            stepBean.reward,
                            curPointX - DensityUtil.dp2px(32f),
                            (mCenterY / 2f) - DensityUtil.dp2px(1.5f),
                            mTextNumberPaint!!
                        )
                    } else {
                        canvas.drawText(
                            stepBean.reward,
                            curPointX - DensityUtil.dp2px(27.5f),
                            (mCenterY / 2f) - DensityUtil.dp2px(1.5f),
                            mTextNumberPaint!!
                        )
                    }
                } else {
                    canvas.drawText(
                        stepBean.reward,
                        curPointX - DensityUtil.dp2px(16f),
                        (mCenterY / 2f) - DensityUtil.dp2px(1.5f),
                        mTextNumberPaint!!
                    )
                }
            }


            // 绘制文字
            val fontMetrics: Paint.FontMetrics = mTextDayPaint!!.fontMetrics
            // Text is left-aligned, so it starts at the ring center minus the font descent, 0.5dp
            // further left unless it is day 7; width / 2 is integer division.
            val dayStartX = if (stepBean.day == lastIndexDay)
                rect.left.toFloat() + (rect.width() / 2) - fontMetrics.descent
            else
                rect.left.toFloat() + (rect.width() / 2) - fontMetrics.descent - DensityUtil.dp2px(
                    0.5f
                )

            // Baseline is the ring center pushed down by the descent plus 0.5dp, placing the
            // digits roughly mid-ring.
            val dayStartY =
                rect.top.toFloat() + (rect.height() / 2) + fontMetrics.descent + DensityUtil.dp2px(
                    0.5f
                )
            canvas.drawText(
                stepBean.day,
                dayStartX,
                dayStartY,
                mTextDayPaint!!
            )
        }
    }

    /**
     * Ring for undone and current steps. Its arc box grows the circle box by 2 raw pixels on each
     * side, not by dp.
     */
    private fun drawUndoIcon(place: Place, rect: Rect, canvas: Canvas) {
        val arcReact = RectF(
            rect.left.toFloat() - 2f,
            rect.top.toFloat() - 2f,
            rect.right.toFloat() + 2f,
            rect.bottom.toFloat() + 2f
        )
        // Angles run clockwise from 3 o'clock. START: 18° plus 324° leaves a 36° gap centered on
        // the right, where the bar joins.
        when (place) {
            Place.START -> {
                //开始
                canvas.drawArc(arcReact, 18f, 324f, false, mOuterRingPaint!!)
            }
            // Two 144° arcs, over the top (198° to 342°) and the bottom (18° to 162°), leave gaps
            // on both sides.
            Place.BETWEEN -> {
                //中间
                canvas.drawArc(arcReact, 198f, 144f, false, mOuterRingPaint!!)
                canvas.drawArc(arcReact, 18f, 144f, false, mOuterRingPaint!!)
            }
            // Starts at 198° and ends at 522°, that is 162°, leaving a 36° gap centered on the
            // left.
            Place.END -> {
                //结束
                canvas.drawArc(arcReact, 198f, 324f, false, mOuterRingPaint!!)
            }
        }
        // Inner 15dp disc in the pale uncompleted color.
        canvas.drawCircle(
            rect.left.toFloat() + (rect.width() / 2), rect.top.toFloat() + (rect.height() / 2),
            (mInnerCircleDiameter / 2f),
            mUnCompletedPaint!!
        ) // 绘制未完成区域
    }

    /**
     * Same ring outline as drawUndoIcon; only the inner fill, in the completed color, differs.
     */
    private fun drawCompletedIcon(place: Place, rect: Rect, canvas: Canvas) {
        val arcReact = RectF(
            rect.left.toFloat() - 2f,
            rect.top.toFloat() - 2f,
            rect.right.toFloat() + 2f,
            rect.bottom.toFloat() + 2f
        )

        when (place) {
            Place.START -> {
                //开始
                canvas.drawArc(arcReact, 18f, 324f, false, mOuterRingPaint!!)
            }
            Place.BETWEEN -> {
                //中间
                canvas.drawArc(arcReact, 198f, 144f, false, mOuterRingPaint!!)
                canvas.drawArc(arcReact, 18f, 144f, false, mOuterRingPaint!!)
            }
            Place.END -> {
                //结束
                canvas.drawArc(arcReact, 198f, 324f, false, mOuterRingPaint!!)
            }
        }

        canvas.drawCircle(
            rect.left.toFloat() + (rect.width() / 2), rect.top.toFloat() + (rect.height() / 2),
            (mInnerCircleDiameter / 2f),
            mCompletedPaint!!
        ) // 绘制已完成区域
    }

    /**
     * Draws nothing while the list is empty, which is the state init leaves until setStepNum
     * succeeds.
     */
    @SuppressLint("DrawAllocation")
    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!mStepBeanList!!.isEmpty()) drawSign(canvas)
    }

    /**
     * 设置步骤列表
     *
     * @param stepsBeanList 步骤列表
     */

    @Synchronized
    fun setStepNum(stepsBeanList: List<StepBean>?) {
        // Null or empty input is ignored and the previous steps stay shown.
        if (stepsBeanList == null || stepsBeanList.isEmpty()) return
        mStepBeanList = stepsBeanList
        mStepNum = stepsBeanList.size
        // Centers are recomputed before the redraw request, so drawSign sees one center per new
        // step; postInvalidate also accepts calls from a non-UI thread.
        setChange()
        postInvalidate()
    }

    /**
     * Takes each spec's size whatever its mode, so wrap_content receives the full space offered;
     * step content never affects measurement.
     */
    @Synchronized
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    /**
     * Recomputes positions, though they depend only on the step count and fixed dp values, not on
     * w or h.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        setChange()
    }


}
