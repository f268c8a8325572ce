/*
 * A TextView whose glyphs are painted with a linear gradient between a start color and an end
 * color. The colors come from XML attributes, setters, or the data-binding adapter. Every change
 * to the text, text size or colors reruns updateUI, which measures the current text and installs a
 * new shader on the paint. A value of 0 in either color leaves the text drawn without a gradient.
 */
package com.zx.box.common.widget

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.databinding.BindingAdapter

import com.zx.box.common.R
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.shape.ShapeTextView

/**
 * 简易渐变色文字
 */
open class GradientTextView : ShapeTextView {

	/**
	 * 0 means "unset": updateUI draws no gradient while either color is 0, so a fully transparent
	 * black cannot serve as a gradient color.
	 */
	private var textColorStart = 0

	private var textColorEnd = 0

	constructor(context: Context) : super(context) {
		initAttribute(context, null)
	}

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		initAttribute(context, attrs)
	}

	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
		context,
		attrs,
		defStyleAttr
	) {
		initAttribute(context, attrs)
	}

	private fun initAttribute(context: Context, attrs: AttributeSet?) {
		// Views created in code have no attrs, so both colors stay 0 until a setter supplies them.
		if (attrs == null) return

		val array = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView)
		textColorStart =
			array.getColor(R.styleable.GradientTextView_textColor_gradient_start, 0)
		textColorEnd =
			array.getColor(R.styleable.GradientTextView_textColor_gradient_end, 0)
		array.recycle()

		updateUI()
	}

	private fun updateUI() {
		// TextView's constructor calls the overridden setText before these fields are initialised;
		// they read 0 at that point, so this returns before touching the paint.
		if (text == null) return
		if (textColorStart == 0 || textColorEnd == 0) return

		// Sets the start color as the paint's base color; the shader installed below then supplies
		// the per-pixel colors.
		setTextColor(textColorStart)

		val str = text.toString()
		val rect = Rect()
		// The bounds are measured relative to the baseline, so the gradient runs diagonally across
		// the glyph box; bounds (0,-30,200,8) give a line from (0,-30) to (200,8). CLAMP repeats
		// the end colors past that line.
		paint.getTextBounds(str, 0, str.length, rect)
		val linearGradient = LinearGradient(
			rect.left.toFloat(), rect.top.toFloat(), rect.right.toFloat(),
			rect.bottom.toFloat(), textColorStart, textColorEnd, Shader.TileMode.CLAMP
		)

		paint.shader = linearGradient
		invalidate()
	}

	/**
	 * 设置文字渐变色
	 *
	 * @param startColor 起始颜色资源id
	 * @param endColor 结束颜色资源id
	 */
	fun setGradientTextColor(@ColorRes startColor: Int, @ColorRes endColor: Int) {
		textColorStart = ResourceUtils.getColor(startColor)
		textColorEnd = ResourceUtils.getColor(endColor)
		updateUI()
	}

	override fun setText(
		text: CharSequence?,
		type: TextView.BufferType?
	) {
		super.setText(text, type)
		updateUI()
	}

	fun setTextColorEnd(@ColorInt textColorEnd: Int) {
		this.textColorEnd = textColorEnd
		updateUI()
	}

	fun setTextColorStart(@ColorInt textColorStart: Int) {
		this.textColorStart = textColorStart
		updateUI()
	}

	/**
	 * Stores the start color without rebuilding the shader, so a following setTextColorEnd call
	 * can apply both colors in a single update.
	 */
	fun setTextColorStartNoUpDateUI(@ColorInt textColorStart: Int) {
		this.textColorStart = textColorStart
	}

	override fun setTextSize(unit: Int, size: Float) {
		super.setTextSize(unit, size)
		updateUI()
	}

	companion object {
		@JvmStatic
		@BindingAdapter(value = ["startGradientColor", "endGradientColor"], requireAll = true)
		fun gradientColor(
			view: GradientTextView,
			@ColorInt startGradientColor: Int,
			@ColorInt endGradientColor: Int
		) {
			// The order matters: the start color is stored silently, and setTextColorEnd then
			// rebuilds the gradient once with both new values.
			view.setTextColorStartNoUpDateUI(startGradientColor)
			view.setTextColorEnd(endGradientColor)
		}
	}
}
