/*
 * Renders a button whose background is a left-to-right gradient shape and whose label is painted
 * with its own gradient text shader. Constructor attributes fill per-type color fields, and
 * updateUI reads btnType and isCpCommon to pick a background color pair and a text gradient array.
 * It then rebuilds the shape and invalidates the view. onDraw measures the text, spans the chosen
 * gradient over its bounds and draws it. Setting btnType or shapeRadius reruns updateUI, while
 * initAttribute writes the backing fields directly and calls updateUI once at the end.
 */
package com.zx.box.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet

import androidx.annotation.RequiresApi

import com.zx.box.base.utils.AppCore
import com.zx.box.common.R
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.shape.ShapeTextView

open class CommonButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ShapeTextView(context, attrs) {

    /**
     * The twelve background and text color fields stay null when the view is built without
     * attributes, and updateUI then stops before building any background.
     */
    private var commonStartColor: Int? = null
    private var commonEndColor: Int? = null
    private var commonTextColor: Int? = null
    private var positiveStartColor: Int? = null
    private var positiveEndColor: Int? = null
    private var positiveTextColor: Int? = null
    private var negativeStartColor: Int? = null
    private var negativeEndColor: Int? = null
    private var negativeTextColor: Int? = null
    private var disableStartColor: Int? = null
    private var disableEndColor: Int? = null
    private var disableTextColor: Int? = null

    // Backing value, written directly while reading attributes so that updateUI runs only once
    private var mShapeRadius = 0
    var shapeRadius: Int //圆角
        get() = mShapeRadius
        set(value) {
            mShapeRadius = value
            updateUI()
        }
    private var textStartX = 0f
    private var textStartY = 0f
    private var textEndX = 0f
    private var textEndY = 0f
    private var isCpCommon = false

    // Backing value, written directly while reading attributes so that updateUI runs only once
    private var mBtnType = 0
    var btnType: Int
        get() = mBtnType
        set(value) {
            mBtnType = value
            updateUI()
        }


    /**
     * Text gradient arrays for onDraw, two stops each. They are declared above the init block
     * because Kotlin runs initializers in declaration order, so they must exist before
     * initAttribute calls updateUI.
     */
    private val commonGradientColors = intArrayOf(
        ResourceUtils.getColor(R.color.cl_main_color),
        ResourceUtils.getColor(R.color.cl_main_color)
    )
    private val cpCommonGradientColors = intArrayOf(
        ResourceUtils.getColor(R.color.cl_FF6611),
        ResourceUtils.getColor(R.color.cl_FF6611)
    )
    private val positiveGradientColors = intArrayOf(
        ResourceUtils.getColor(R.color.cl_EEEB0F),
        ResourceUtils.getColor(R.color.cl_91E944)
    )
    private val cpPositiveGradientColors = intArrayOf(
        ResourceUtils.getColor(R.color.white),
        ResourceUtils.getColor(R.color.white)
    )
    private val negativeGradientColors = intArrayOf(
        ResourceUtils.getColor(R.color.cl_main_color),
        ResourceUtils.getColor(R.color.cl_main_color),
    )
    private val disableGradientColors = intArrayOf(
        ResourceUtils.getColor(R.color.cl_main_color),
        ResourceUtils.getColor(R.color.cl_main_color),
    )
    private val newDisableGradientColors = intArrayOf(
        ResourceUtils.getColor(R.color.cl_disable_text_color),
        ResourceUtils.getColor(R.color.cl_disable_text_color),
    )
    private val cpCommonDisableGradientColors = intArrayOf(
        ResourceUtils.getColor(R.color.cl_CBCBCD),
        ResourceUtils.getColor(R.color.cl_CBCBCD),
    )
    /**
     * Text gradient picked by updateUI. It stays null until a known btnType is applied, and onDraw
     * then leaves textPaint's shader as it was.
     */
    private var currentGradientColors: IntArray? = null

    /**
     * Separate from the TextView paint. onDraw copies size and style into it each frame and gives
     * it its own shader.
     */
    private val textPaint = Paint()
    private val textRect = Rect()

    init {
        initAttribute(context, attrs)
    }

    /**
     * 初始化属性
     * @param context
     * @param attrs
     */
    private fun initAttribute(context: Context, attrs: AttributeSet?) {
        // Without attributes the color fields stay null, and no background is built until they
        // hold values.
        if (attrs == null) return
        val array = context.obtainStyledAttributes(attrs, R.styleable.CommonButtonView)
        // Falls back to BTN_TYPE_COMMON when the attribute is absent.
        mBtnType = array.getInt(R.styleable.CommonButtonView_btnType, BTN_TYPE_COMMON)
        // Read before the colors because every default below, except the common text color and the
        // disable colors, switches on isCpCommon.
        isCpCommon = array.getBoolean(R.styleable.CommonButtonView_isCpCommon, false)
        mShapeRadius = array.getDimensionPixelSize(R.styleable.CommonButtonView_shape_radius, 0)
        commonStartColor = array.getColor(
            R.styleable.CommonButtonView_common_start_color,
            ResourceUtils.getColor(if (!isCpCommon) R.color.cl_main_color else R.color.cl_FF6611,context)
        )
        commonEndColor = array.getColor(
            R.styleable.CommonButtonView_common_end_color,
            ResourceUtils.getColor(if (!isCpCommon) R.color.cl_main_color else R.color.cl_FF6611,context)
        )
        commonTextColor = array.getColor(
            R.styleable.CommonButtonView_common_text_color,
            ResourceUtils.getColor(R.color.cl_white,context)
        )
        positiveStartColor = array.getColor(
            R.styleable.CommonButtonView_positive_start_color,
            ResourceUtils.getColor(if (!isCpCommon) R.color.cl_1A1A1A else R.color.cl_FFFF8613,context)
        )
        positiveEndColor = array.getColor(
            R.styleable.CommonButtonView_positive_end_color,
            ResourceUtils.getColor(if (!isCpCommon) R.color.cl_1A1A1A else R.color.cl_FFFF3127,context)
        )
        positiveTextColor = array.getColor(
            R.styleable.CommonButtonView_positive_text_color,
            ResourceUtils.getColor(if (!isCpCommon) R.color.cl_positive_text_color else R.color.cl_white,context)
        )
        negativeStartColor = array.getColor(
            R.styleable.CommonButtonView_negative_start_color,
            ResourceUtils.getColor(if (!isCpCommon) R.color.cl_negative_start else R.color.cl_FFE8DC,context)
        )
        negativeEndColor = array.getColor(
            R.styleable.CommonButtonView_negative_end_color,
            ResourceUtils.getColor(if (!isCpCommon) R.color.cl_negative_end else R.color.cl_FFE8DC,context)
        )
        negativeTextColor = array.getColor(
            R.styleable.CommonButtonView_negative_text_color,
            ResourceUtils.getColor(if (!isCpCommon) R.color.cl_negative_text_color else R.color.cl_FF6611,context)
        )
        disableStartColor = array.getColor(
            R.styleable.CommonButtonView_disable_start_color,
            ResourceUtils.getColor(R.color.cl_F3F4F5,context)
        )
        disableEndColor = array.getColor(
            R.styleable.CommonButtonView_disable_end_color,
            ResourceUtils.getColor(R.color.cl_F3F4F5,context)
        )
        disableTextColor = array.getColor(
            R.styleable.CommonButtonView_disable_text_color,
            ResourceUtils.getColor(R.color.cl_CBCBCD,context)
        )

        // Recycled only after the last attribute read, since the array can't be used after
        // recycle.
        array.recycle()
        updateUI()
    }

    /**
     * 更新UI
     */
    private fun updateUI() {
        // Start and end background colors for the current type. An unknown type, BTN_TYPE_NONE
        // included, leaves both null.
        var startColor: Int? = null
        var endColor: Int? = null
        // For BTN_TYPE_NONE or any other value no branch matches, so currentGradientColors keeps
        // its previous value.
        when (btnType) {
            BTN_TYPE_COMMON -> {
                startColor = commonStartColor
                endColor = commonEndColor
                currentGradientColors =
                    if (!isCpCommon) commonGradientColors else cpCommonGradientColors
            }
            BTN_TYPE_POSITIVE -> {
                startColor = positiveStartColor
                endColor = positiveEndColor
                currentGradientColors =
                    if (!isCpCommon) positiveGradientColors else cpPositiveGradientColors
            }
            BTN_TYPE_NEGATIVE -> {
                startColor = negativeStartColor
                endColor = negativeEndColor
                currentGradientColors =
                    if (!isCpCommon) negativeGradientColors else cpCommonGradientColors
            }
            BTN_TYPE_DISABLE -> {
                startColor = disableStartColor
                endColor = disableEndColor
                currentGradientColors =
                    if (!isCpCommon) disableGradientColors else cpCommonDisableGradientColors
            }
        }

        // For this one package name, non-cp buttons get a bold sans-serif typeface, and disabled
        // ones swap in newDisableGradientColors as the text gradient. Note that the typeface and
        // text gradient are set here, before the null check below can return.
        if(AppCore.context().packageName == "com.dorvator" && !isCpCommon) {
            typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)

            if(btnType == BTN_TYPE_DISABLE) {
                currentGradientColors = newDisableGradientColors
            }
        }
        // Missing end color reuses the start color, giving a flat fill. If the start color is also
        // null, nothing is rebuilt and invalidate is skipped.
        if (endColor == null) endColor = startColor
        if (startColor == null || endColor == null) return
        // The same package check adds a 1.5dp stroke to non-cp negative buttons, with one stroke
        // color for normal, checked, pressed and unable states. Every other case gets only the
        // gradient and radius.
        if(AppCore.context().packageName == "com.dorvator" && btnType == BTN_TYPE_NEGATIVE && !isCpCommon)  shape()
            .shapeGradientLrStart(startColor)
            .shapeGradientLrEnd(endColor)
            .shapeRadius(shapeRadius)
            .shapeStrokeWidth(DensityUtil.dp2pxInt(dpValue = 1.5f))
            .shapeStrokeColorNormal(ResourceUtils.getColor(R.color.cl_negative_stroke))
            .shapeStrokeColorChecked(ResourceUtils.getColor(R.color.cl_negative_stroke))
            .shapeStrokeColorPressed(ResourceUtils.getColor(R.color.cl_negative_stroke))
            .shapeStrokeColorUnable(ResourceUtils.getColor(R.color.cl_negative_stroke))
            .builder()
        else shape()
            .shapeGradientLrStart(startColor)
            .shapeGradientLrEnd(endColor)
            .shapeRadius(shapeRadius)
            .builder()
        // Requests a redraw so onDraw picks up the new text gradient.
        invalidate()
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        // Copies size and style so the measured bounds match the TextView's own text metrics.
        textPaint.textSize = paint.textSize
        textPaint.style = paint.style
        textPaint.getTextBounds(text.toString(), 0, text.length, textRect)
        // Integer division centers the bounds. Width 200 and text width 61 give (200-61)/2 = 69,
        // so the text starts at x = 69f.
        textStartX = ((width - textRect.width()) / 2).toFloat()
        textStartY = ((height - textRect.height()) / 2).toFloat()
        textEndX = textRect.width() + ((width - textRect.width()) / 2).toFloat()
        // Used as the baseline. Height 40 and text height 14 give 13 + 14 = 27, minus 1.5dp (3px
        // at density 2) = 24.
        textEndY = (((height - textRect.height()) / 2) + textRect.height()
                - DensityUtil.dp2px(dpValue = 1.5f))
        // null positions spread the colors evenly from the text's top-left to its bottom-right
        // corner, and CLAMP repeats the end colors outside that span. A new gradient is allocated
        // each frame, which is why DrawAllocation is suppressed.
        currentGradientColors?.let { colors ->
            textPaint.shader = LinearGradient(
                textStartX,
                textStartY,
                textEndX,
                textEndY,
                colors,
                null,
                Shader.TileMode.CLAMP
            )
        }
        // The text is drawn from textStartX at baseline textEndY with textPaint, not through the
        // TextView's paint.
        canvas.drawText(text.toString(), 0, text.length, textStartX, textEndY, textPaint)
    }

    /**
     * Values compared against btnType in updateUI. BTN_TYPE_NONE has no branch there, so it sets
     * no colors.
     */
    companion object {
        //按钮类型，通用
        const val BTN_TYPE_COMMON = 1

        //阳性
        const val BTN_TYPE_POSITIVE = 2

        //阴性
        const val BTN_TYPE_NEGATIVE = 3

        //禁用
        const val BTN_TYPE_DISABLE = 4

        //默认
        const val BTN_TYPE_NONE = 0
    }
}
