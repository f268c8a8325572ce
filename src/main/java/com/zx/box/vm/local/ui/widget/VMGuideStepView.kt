/*
 * Draws a horizontal row of equally sized step markers joined by dashed lines, with a title
 * centred under each marker, and reports taps on markers to a listener. Styled attributes are read
 * once in init, and fallback drawables make sure every marker state has something to draw. Two
 * indices drive every state choice in onDraw: steps below pendingStep count as complete, the step
 * equal to currentStep is highlighted, and the step equal to pendingStep uses the pending look.
 * Each draw rebuilds the marker rectangles in stepPositionMap, which onTouchEvent hit-tests, so
 * taps only register after the view has drawn at least once.
 */
package com.zx.box.vm.local.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.math.MathUtils
import com.zx.box.vm.R
import java.util.concurrent.ConcurrentHashMap

class VMGuideStepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * One Paint is shared by connector lines, index numbers and titles. Each drawing step sets the
     * fields it relies on (pathEffect, color, textSize, align, bold) before use, so reordering
     * steps can carry settings from one into the next.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Dash pattern for connector lines: 5px drawn, then 10px skipped.
     */
    private val dashPathEffect = DashPathEffect(floatArrayOf(5f, 10f), 0F)
    /**
     * Maps each step index to its marker bounds in view pixels. onDraw writes it and onTouchEvent
     * reads it.
     */
    private var stepPositionMap = ConcurrentHashMap<Int, Rect>()
    private var currentStep = 0
    /**
     * Indices below this are complete. Only indices at or above it show their number and can be
     * tapped.
     */
    private var pendingStep = 0
    /**
     * Side length of each square marker, 50px by default. It also sets the gap between markers and
     * the measured height.
     */
    private val backgroundSize: Float
    private var normalBackground: Drawable? = null
    private var currentBackground: Drawable? = null
    private var pendingBackground: Drawable? = null
    private var completeBackground: Drawable? = null
    private val textNormalColor: Int
    private val textCurrentColor: Int
    private val textPendingColor: Int
    private val textCompleteColor: Int
    private val textNormalSize: Float
    private val textCurrentSize: Float
    private val textPendingSize: Float
    private val textCompleteSize: Float
    private val lineHeight: Float
    private val lineNormalColor: Int
    private val lineCompleteColor: Int
    private val indexTextSize: Float
    private val indexNormalColor: Int
    private val indexCurrentColor: Int
    private val indexPendingColor: Int
    private val titleMarginTop: Float
    /**
     * One title per step. Its size is the step count, and when it is null or empty nothing is
     * drawn.
     */
    private var titleArray: Array<String>? = null
    private var mListener: onStepSelectedListener? = null

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.VMGuideStepView)
        // 当前的索引
        currentStep = arr.getInteger(R.styleable.VMGuideStepView_step_current_step, 0)
        pendingStep = arr.getInteger(R.styleable.VMGuideStepView_step_pending_step, 0)
        backgroundSize = arr.getDimension(R.styleable.VMGuideStepView_step_bg_size, 50f)
        normalBackground = arr.getDrawable(R.styleable.VMGuideStepView_step_bg_normal_background)
        currentBackground = arr.getDrawable(R.styleable.VMGuideStepView_step_bg_current_background)
        pendingBackground = arr.getDrawable(R.styleable.VMGuideStepView_step_bg_pending_background)
        completeBackground = arr.getDrawable(R.styleable.VMGuideStepView_step_bg_complete_background)
        textNormalColor = arr.getColor(R.styleable.VMGuideStepView_step_text_normal_color, Color.GRAY)
        textCurrentColor = arr.getColor(R.styleable.VMGuideStepView_step_text_current_color, Color.GRAY)
        textPendingColor = arr.getColor(R.styleable.VMGuideStepView_step_text_pending_color, Color.GRAY)
        textCompleteColor = arr.getColor(R.styleable.VMGuideStepView_step_text_complete_color, Color.GRAY)
        textNormalSize = arr.getDimension(R.styleable.VMGuideStepView_step_text_normal_size, 20f)
        textCurrentSize = arr.getDimension(R.styleable.VMGuideStepView_step_text_current_size, 20f)
        textPendingSize = arr.getDimension(R.styleable.VMGuideStepView_step_text_pending_size, 20f)
        textCompleteSize = arr.getDimension(R.styleable.VMGuideStepView_step_text_complete_size, 20f)
        lineHeight = arr.getDimension(R.styleable.VMGuideStepView_step_line_height, 10f)
        lineNormalColor = arr.getColor(R.styleable.VMGuideStepView_step_line_normal_color, Color.GRAY)
        lineCompleteColor = arr.getColor(R.styleable.VMGuideStepView_step_line_complete_color, Color.GRAY)
        indexTextSize = arr.getDimension(R.styleable.VMGuideStepView_step_index_text_size, 20f)
        indexNormalColor = arr.getColor(R.styleable.VMGuideStepView_step_index_text_normal_color, Color.GRAY)
        indexCurrentColor = arr.getColor(R.styleable.VMGuideStepView_step_index_text_current_color, Color.WHITE)
        indexPendingColor = arr.getColor(R.styleable.VMGuideStepView_step_index_text_pending_color, Color.WHITE)
        titleMarginTop = arr.getDimension(R.styleable.VMGuideStepView_step_title_margin_top, 0f)
        // 数组id
        val titleArrayId = arr.getResourceId(R.styleable.VMGuideStepView_step_title_text_array, -1)
        if (titleArrayId != -1) {
            titleArray = context.resources.getStringArray(titleArrayId)
        }
        // 因为指定了默认值所以直接回收就行了
        arr.recycle()
        paint.apply {
            isFakeBoldText = true
            textSize = textCurrentSize
        }
        currentStep = MathUtils.clamp(
            currentStep,
            0,
            titleArray?.size ?: 0
        )
        // 设置一个兜底的默认颜色以防止控件提供的属性中没有含有可用颜色drawable的情况
        // 这样可以保证正常绘制
        if (normalBackground == null) {
            normalBackground = ColorDrawable(Color.GRAY)
        }
        if (currentBackground == null) {
            currentBackground = ColorDrawable(Color.YELLOW)
        }
        if (completeBackground == null) {
            completeBackground = ColorDrawable(Color.GREEN)
        }
        if (pendingBackground == null) {
            // Without its own attribute, the pending step reuses the normal drawable and so looks
            // like untouched steps.
            pendingBackground = normalBackground
        }
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        // 如果数组为空直接返回
        if (titleArray.isNullOrEmpty()) return
        if (canvas == null) return
        // 这里可能会因为setTitleArray而导致改变
        // 所以这里需要提前保存一份数组，不能直接在这里擅自影响到外部形成bug
        val tempArray = titleArray ?: return
        // 这里我实现横向排布
        // 单个间距的长度 = (可用总宽度 - 所有背景的宽度) / 间距数量
        val gap = (width.toFloat() - paddingStart - paddingEnd - tempArray.size * backgroundSize) / (tempArray.size - 1).coerceAtLeast(1)
        // Cleared on every draw so a shorter title array leaves no stale rectangles for touch
        // handling.
        stepPositionMap.clear()
        tempArray.forEachIndexed { index, s ->
            // 首先计算得出背景的位置
            val left = paddingStart + (backgroundSize + gap) * index
            val top = paddingTop.toFloat()
            val right = left + backgroundSize
            val bottom = top + backgroundSize
            // 缓存当前点的位置
            if (stepPositionMap.size < tempArray.size) {
                stepPositionMap[index] = Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            }
            // 绘制每一个中间的线（除了最后面的位置）
            if (index < tempArray.size - 1) {
                // The segment runs from the right edge of marker index to the left edge of the
                // next one, at the markers' vertical centre. With pendingStep 2, segments 0→1 and
                // 1→2 take lineCompleteColor.
                paint.pathEffect = dashPathEffect
                paint.color = if (index < pendingStep) lineCompleteColor else lineNormalColor
                paint.strokeWidth = lineHeight
                paint.strokeCap = Paint.Cap.ROUND
                paint.style = Paint.Style.FILL
                canvas.drawLine(
                    left + backgroundSize,
                    paddingTop + backgroundSize / 2,
                    left + backgroundSize + gap,
                    paddingTop + backgroundSize / 2,
                    paint
                )
                // Cleared so later drawing with the shared paint is not dashed.
                paint.pathEffect = null
            }
            // 绘制每个点的背景Drawable
            val stepDrawable = when {
                index < pendingStep -> completeBackground
                index == currentStep -> currentBackground
                index == pendingStep -> pendingBackground
                else -> normalBackground
            }
            stepDrawable?.setBounds(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            stepDrawable?.draw(canvas)
            // Completed markers show only their drawable. Every other marker gets its one-based
            // number.
            if (index >= pendingStep) {
                // 绘制序号文字（当前步骤与其他步骤使用不同的颜色）
                paint.apply {
                    textAlign = Paint.Align.CENTER
                    isFakeBoldText = false
                    textSize = indexTextSize
                    color = if (index == currentStep) indexCurrentColor else indexNormalColor
                }
                // 让序号文字在背景中垂直居中
                val fontMetrics = paint.fontMetrics
                // Starting from the marker's centre line, subtracting descent and adding half the
                // font's full height places the baseline so the glyphs sit roughly centred in the
                // marker.
                val y = top + backgroundSize / 2 - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2
                canvas.drawText(
                    (index + 1).toString(),
                    left + backgroundSize / 2,
                    y,
                    paint
                )
            }
            // 然后绘制下方的文字
            paint.apply {
                // For titles, currentStep wins over completion, the reverse of the background
                // order. In the example above, title 1 uses textCurrentColor, is bold, and uses
                // textCurrentSize.
                color = when {
                    index == currentStep -> textCurrentColor
                    index < pendingStep -> textCompleteColor
                    index == pendingStep -> textPendingColor
                    else -> textNormalColor
                }
                textAlign = Paint.Align.CENTER
                isFakeBoldText = index == currentStep
                textSize = when {
                    index == currentStep -> textCurrentSize
                    index < pendingStep -> textCompleteSize
                    index == pendingStep -> textPendingSize
                    else -> textNormalSize
                }
            }
            // Ascent is negative, so bottom - ascent puts the top of the title just under the
            // marker, then pushes it down by titleMarginTop.
            val bottomTextAscent = paint.fontMetrics.ascent
            canvas.drawText(
                s,
                left + backgroundSize / 2,
                bottom - bottomTextAscent + titleMarginTop,
                paint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the paint's current textSize. init sets it to textCurrentSize, and after a draw it
        // holds whatever size the last title used.
        val textHeight = paint.fontMetrics.let { it.descent - it.ascent }
        val wrapHeight = (backgroundSize + textHeight + titleMarginTop + paddingTop + paddingBottom).toInt()
        val widthSize = measuredWidth
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        // Only an EXACTLY spec keeps the parent's height. AT_MOST and UNSPECIFIED both get
        // wrapHeight, even if it exceeds an AT_MOST limit. Width comes from super.onMeasure.
        val preferHeight = if (heightMode == MeasureSpec.EXACTLY) {
            heightSize
        } else wrapHeight
        setMeasuredDimension(widthSize, preferHeight)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            // 计算点击事件需要触发的ID
            stepPositionMap.mapKeys {
                val bounds = it.value
                if (event.x >= bounds.left && event.x <= bounds.right) {
                    if (event.y >= bounds.top && event.y <= bounds.bottom) {
                        if (it.key >= pendingStep) {
                            mListener?.onSelected(it.key)
                        }
                    }
                }
            }
        }
        // Returns super's result, so whether the rest of the gesture reaches this view depends on
        // the View's clickable state.
        return super.onTouchEvent(event)
    }

    /**
     * 设置当前的位置，也就是步骤（范围为0 - 总长度）
     */
    fun setCurrentStep(currentStep: Int) {
        // Same inclusive 0 to title-count range as in init. The value is not checked against
        // pendingStep.
        this.currentStep = MathUtils.clamp(
            currentStep,
            0,
            titleArray?.size ?: 0
        )
        invalidate()
    }

    /**
     * Only one listener is kept. A new call replaces the previous one.
     */
    fun setOnStepSelectedListener(listener: onStepSelectedListener) {
        mListener = listener
    }

    /**
     * 设置传递进来的index是可以被选中的
     */
    fun setPendingStep(pendingStep: Int) {
        // A value equal to the title count marks every step complete, which removes all numbers
        // and disables every tap.
        this.pendingStep = MathUtils.clamp(pendingStep, 0, titleArray?.size ?: 0)
        invalidate()
    }

    fun setTitleArray(titleArray: Array<String>) {
        // currentStep and pendingStep keep their old values and are not re-clamped to the new
        // array length.
        this.titleArray = titleArray
        requestLayout()
    }

    /**
     * 获取当前的步骤
     */
    fun getCurrentStep() = currentStep

    fun getPendingStep() = pendingStep

    /**
     * 获取当前的Step长度，如果当前没有设置Step数组，则返回0
     */
    fun getStepSize() = titleArray?.size ?: 0

    /**
     * onSelected receives the zero-based index of the tapped step.
     */
    interface onStepSelectedListener {
        fun onSelected(step: Int)
    }
}
