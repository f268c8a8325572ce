/*
 * Reads a view's XML attributes into a ShapeBuilder. One TypedArray is obtained for the caller's
 * styleable, and every color, radius, stroke and gradient value is copied into a local. The array
 * is then recycled, and the locals are passed through the builder's chained setters. Each Shape*
 * widget calls getShapeBuilder once from its constructor and uses the result of builder() as its
 * background. Any attribute left out of the XML falls back to 0.
 */
package com.zx.box.common.widget.shape

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zx.box.common.R
import kotlin.jvm.JvmStatic

/**
 *@description: 把shape定义的一些属性解析为ShapeBuilder对象
 */
object ShapeFactory {
    /**
     * Exposed as a static method so Java callers can call ShapeFactory.getShapeBuilder directly
     * instead of going through INSTANCE.
     */
    @JvmStatic
    fun getShapeBuilder(
        context: Context,
        attrs: AttributeSet?,
        styleable: IntArray,
        view: View
    ): ShapeBuilder {
        // The indexes read below are ShapeView_* positions, so they pick out the intended
        // attributes only when the passed styleable array declares the same attributes in the same
        // order as ShapeView; with null attrs nothing is taken from the XML.
        val arrayAttributes = context.obtainStyledAttributes(attrs, styleable)
        // Defaults to 0, which matches none of the ShapeType constants (1 to 4).
        val shapeType = arrayAttributes.getInt(R.styleable.ShapeView_shape_type, 0)
        // A missing color reads as 0, the ARGB value of fully transparent black, so every unset
        // color below is 0x00000000.
        val backgroundNormal = arrayAttributes.getColor(R.styleable.ShapeView_shape_background_normal, 0)
        val backgroundPressed = arrayAttributes.getColor(R.styleable.ShapeView_shape_background_pressed, 0)
        val backgroundUnable = arrayAttributes.getColor(R.styleable.ShapeView_shape_background_unable, 0)
        val backgroundChecked = arrayAttributes.getColor(R.styleable.ShapeView_shape_background_checked, 0)
        val textColorNormal = arrayAttributes.getColor(R.styleable.ShapeView_shape_textColor_normal, 0)
        val textColorPressed = arrayAttributes.getColor(R.styleable.ShapeView_shape_textColor_pressed, 0)
        val textColorUnable = arrayAttributes.getColor(R.styleable.ShapeView_shape_textColor_unable, 0)
        val textColorChecked = arrayAttributes.getColor(R.styleable.ShapeView_shape_textColor_checked, 0)
        // Dimensions are converted to whole pixels for the current display; for example, 4dp at
        // density 2.0 is read as 8.
        val radius = arrayAttributes.getDimensionPixelSize(R.styleable.ShapeView_shape_radius, 0)
        // The uniform radius and the four corner radii are all read and passed on; which one takes
        // effect is decided inside ShapeBuilder.
        val bottomLeftRadius =
            arrayAttributes.getDimensionPixelSize(R.styleable.ShapeView_shape_bottomLeftRadius, 0)
        val bottomRightRadius =
            arrayAttributes.getDimensionPixelSize(R.styleable.ShapeView_shape_bottomRightRadius, 0)
        val topLeftRadius = arrayAttributes.getDimensionPixelSize(R.styleable.ShapeView_shape_topLeftRadius, 0)
        val topRightRadius = arrayAttributes.getDimensionPixelSize(R.styleable.ShapeView_shape_topRightRadius, 0)
        val strokeWidth = arrayAttributes.getDimensionPixelSize(R.styleable.ShapeView_shape_stroke_width, 0)
        val strokeDashWidth =
            arrayAttributes.getDimensionPixelSize(R.styleable.ShapeView_shape_stroke_dash_width, 0)
        val strokeDashGap = arrayAttributes.getDimensionPixelSize(R.styleable.ShapeView_shape_stroke_dash_gap, 0)
        val strokeColorNormal =
            arrayAttributes.getColor(R.styleable.ShapeView_shape_stroke_color_normal, 0)
        val strokeColorPressed =
            arrayAttributes.getColor(R.styleable.ShapeView_shape_stroke_color_pressed, 0)
        val strokeColorUnable = arrayAttributes.getColor(R.styleable.ShapeView_shape_stroke_color_unable, 0)
        val strokeColorChecked = arrayAttributes.getColor(R.styleable.ShapeView_shape_stroke_color_checked, 0)
        // Each Tb pair holds a start and an end color for one state (normal, pressed, unable,
        // checked), and the Lr group below repeats the same eight-value layout.
        val gradientTbStart = arrayAttributes.getColor(R.styleable.ShapeView_shape_gradient_tb_start, 0)
        val gradientTbEnd = arrayAttributes.getColor(R.styleable.ShapeView_shape_gradient_tb_end, 0)
        val gradientTbStartPressed = arrayAttributes.getColor(R.styleable.ShapeView_shape_gradient_tb_start_pressed, 0)
        val gradientTbEndPressed = arrayAttributes.getColor(R.styleable.ShapeView_shape_gradient_tb_end_pressed, 0)
        val gradientTbStartUnable = arrayAttributes.getColor(R.styleable.ShapeView_shape_gradient_tb_start_unable, 0)
        val gradientTbEndUnable = arrayAttributes.getColor(R.styleable.ShapeView_shape_gradient_tb_end_unable, 0)
        val gradientTbStartChecked = arrayAttributes.getColor(R.styleable.ShapeView_shape_gradient_tb_start_checked, 0)
        val gradientTbEndChecked = arrayAttributes.getColor(R.styleable.ShapeView_shape_gradient_tb_end_checked, 0)
        val gradientLrStart = arrayAttributes.getColor(R.styleable.ShapeView_shape_gradient_lr_start, 0)
        val gradientLrEnd = arrayAttributes.getColor(R.styleable.ShapeView_shape_gradient_lr_end, 0)
        val gradientLrStartPressed = arrayAttributes.getColor(R.styleable.ShapeView_shape_gradient_lr_start_pressed, 0)
        val gradientLrEndPressed = arrayAttributes.getColor(R.styleable.ShapeView_shape_gradient_lr_end_pressed, 0)
        val gradientLrStartUnable = arrayAttributes.getColor(R.styleable.ShapeView_shape_gradient_lr_start_unable, 0)
        val gradientLrEndUnable = arrayAttributes.getColor(R.styleable.ShapeView_shape_gradient_lr_end_unable, 0)
        val gradientLrStartChecked = arrayAttributes.getColor(R.styleable.ShapeView_shape_gradient_lr_start_checked, 0 )
        val gradientLrEndChecked = arrayAttributes.getColor(R.styleable.ShapeView_shape_gradient_lr_end_checked, 0)
        // Every value has already been copied into a local, so recycling here, before the builder
        // runs, is needed: a TypedArray must not be read after recycle().
        arrayAttributes.recycle()
        // Passes all 37 values read above into the ShapeBuilder created for this view, in a single
        // chain of setter calls.
        return ShapeBuilder(view)
            .shapeType(shapeType)
            .shapeBackgroundNormal(backgroundNormal)
            .shapeBackgroundPressed(backgroundPressed)
            .shapeBackgroundUnable(backgroundUnable)
            .shapeBackgroundChecked(backgroundChecked)
            .shapeTextColorNormal(textColorNormal)
            .shapeTextColorPressed(textColorPressed)
            .shapeTextColorUnable(textColorUnable)
            .shapeTextColorChecked(textColorChecked)
            .shapeRadius(radius)
            .shapeTopLeftRadius(topLeftRadius)
            .shapeTopRightRadius(topRightRadius)
            .shapeBottomRightRadius(bottomRightRadius)
            .shapeBottomLeftRadius(bottomLeftRadius)
            .shapeStrokeWidth(strokeWidth)
            .shapeStrokeDashGap(strokeDashGap)
            .shapeStrokeDashWidth(strokeDashWidth)
            .shapeStrokeColorNormal(strokeColorNormal)
            .shapeStrokeColorPressed(strokeColorPressed)
            .shapeStrokeColorUnable(strokeColorUnable)
            .shapeStrokeColorChecked(strokeColorChecked)
            .shapeGradientTbStart(gradientTbStart)
            .shapeGradientTbEnd(gradientTbEnd)
            .shapeGradientTbStartPressed(gradientTbStartPressed)
            .shapeGradientTbEndPressed(gradientTbEndPressed)
            .shapeGradientTbStartUnable(gradientTbStartUnable)
            .shapeGradientTbEndUnable(gradientTbEndUnable)
            .shapeGradientTbStartChecked(gradientTbStartChecked)
            .shapeGradientTbEndChecked(gradientTbEndChecked)
            .shapeGradientLrStart(gradientLrStart)
            .shapeGradientLrEnd(gradientLrEnd)
            .shapeGradientLrStartPressed(gradientLrStartPressed)
            .shapeGradientLrEndPressed(gradientLrEndPressed)
            .shapeGradientLrStartUnable(gradientLrStartUnable)
            .shapeGradientLrEndUnable(gradientLrEndUnable)
            .shapeGradientLrStartChecked(gradientLrStartChecked)
            .shapeGradientLrEndChecked(gradientLrEndChecked)
    }
}
