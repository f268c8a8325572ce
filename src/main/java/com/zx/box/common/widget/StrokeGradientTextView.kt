/*
 * A composite badge made of a rounded gradient background and, on top of it, a text view with its
 * own rounded gradient fill and optional gradient text. The init block inflates the layout into
 * this view, reads the attributes, finds the two children, then calls setOut before setIn. Unset
 * sizes default to 100dp, text size defaults to 14dp, and colors default to black. setOut and
 * setIn can be called again later to restyle. setText only swaps the string.
 */
package com.zx.box.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zx.box.common.R
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.widget.shape.ShapeTextView
import com.zx.box.common.widget.shape.ShapeView

class StrokeGradientTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var viewBg :ShapeView ?= null
    private var viewText :ShapeTextView ?= null

    init {
        // Inflating with this as the root attaches the layout's children directly to this
        // ConstraintLayout.
        val view = View.inflate(context, R.layout.textview_stroke_gradient, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokeGradientTextView)

        val outViewWidth = typedArray.getDimensionPixelSize(R.styleable.StrokeGradientTextView_out_view_width, DensityUtil.dp2pxInt(null,100F))
        val outViewHeight = typedArray.getDimensionPixelSize(R.styleable.StrokeGradientTextView_out_view_height, DensityUtil.dp2pxInt(null,100F))
        val inTextColor = typedArray.getColor(R.styleable.StrokeGradientTextView_in_textColor, Color.BLACK)
        val outStartColor = typedArray.getColor(R.styleable.StrokeGradientTextView_out_start_Color, Color.BLACK)
        val outEndColor = typedArray.getColor(R.styleable.StrokeGradientTextView_out_end_Color, Color.BLACK)
        val inStartColor = typedArray.getColor(R.styleable.StrokeGradientTextView_in_start_Color, Color.BLACK)
        val inEndColor = typedArray.getColor(R.styleable.StrokeGradientTextView_in_end_Color, Color.BLACK)

        val isTextGradient = typedArray.getBoolean(R.styleable.StrokeGradientTextView_is_text_gradient, false)
        val textStartColor = typedArray.getColor(R.styleable.StrokeGradientTextView_text_start_Color, Color.BLACK)
        val textEndColor = typedArray.getColor(R.styleable.StrokeGradientTextView_text_end_Color, Color.BLACK)

        val inText = typedArray.getString(R.styleable.StrokeGradientTextView_in_text)
        val inTextSize = typedArray.getDimensionPixelSize(R.styleable.StrokeGradientTextView_in_text_size, DensityUtil.dp2pxInt(null,14F))

        // If either id is missing, the field stays null and every later safe call on it does
        // nothing.
        viewBg = view.findViewById(R.id.view_bg)
        viewText = view.findViewById(R.id.view_text)

        setOut(outViewWidth,outViewHeight,outStartColor,outEndColor)
        setIn(outViewWidth,outViewHeight,inTextColor, inStartColor,inEndColor,isTextGradient,textStartColor,textEndColor,inText,inTextSize)

        // The typed array is recycled only after every attribute has been read and applied.
        typedArray.recycle()
    }

    fun setIn(outWidth: Int, outHeight: Int, inTextColor:Int,inStartColor: Int, inEndColor: Int,isTextGradient :Boolean ,textStartColor :Int ,textEndColor :Int, inText: String?, inTextSize :Int) {
        val mLayoutParams: ViewGroup.LayoutParams? = viewText?.getLayoutParams()
        // The inner view is 2dp smaller than the outer one in both directions, so an outer height
        // of 100dp gives 98dp.
        mLayoutParams?.width = outWidth - DensityUtil.dp2pxInt(null,2F)
        mLayoutParams?.height = outHeight - DensityUtil.dp2pxInt(null,2F)
        viewText?.setLayoutParams(mLayoutParams)
        // A radius of half the inner height makes fully rounded ends: 98dp tall gives a 49dp
        // radius.
        viewText?.shape()
            ?.shapeRadius((outHeight - DensityUtil.dp2pxInt(null, 2F)) / 2)
            ?.shapeGradientLrStart(inStartColor)
            ?.shapeGradientLrEnd(inEndColor)
            ?.shapeTextColorNormal(inTextColor)
            ?.builder()
        viewText?.setText(inText)
        viewText?.setTextSize(TypedValue.COMPLEX_UNIT_PX, inTextSize.toFloat())

        // The text bounds depend on the string and size set just above, so this step must run
        // after them.
        if (isTextGradient) {
            val text = viewText?.text.toString()
            val textBounds = Rect()
            viewText?.getPaint()?.getTextBounds(text, 0, text.length, textBounds)
            // The gradient runs diagonally from the top-left to the bottom-right of the measured
            // bounds, which are relative to the text baseline. CLAMP keeps the end colors beyond
            // those bounds.
            val gradient = LinearGradient(
                textBounds.left * 1F,
                textBounds.top * 1F,
                textBounds.right * 1F,
                textBounds.bottom * 1F,
                textStartColor,
                textEndColor,
                Shader.TileMode.CLAMP
            )
            // While this shader is set on the paint, it replaces the solid text color when
            // drawing.
            viewText?.getPaint()?.setShader(gradient)
        }

    }

    fun setOut(outWidth: Int, outHeight: Int, outStartColor: Int, outEndColor: Int) {
        val mLayoutParams: ViewGroup.LayoutParams? = viewBg?.getLayoutParams()
        mLayoutParams?.width = outWidth
        mLayoutParams?.height = outHeight
        viewBg?.setLayoutParams(mLayoutParams)
        // A radius of half the height gives a pill shape: 100dp tall gives 50dp.
        viewBg?.shape()
            ?.shapeRadius(outHeight / 2)
            ?.shapeGradientLrStart(outStartColor)
            ?.shapeGradientLrEnd(outEndColor)
            ?.builder()
    }

    /**
     * Only the string changes. Any gradient shader stays sized to the bounds of the text measured
     * in setIn.
     */
    fun setText(text: String) {
        viewText?.setText(text)
    }

}
