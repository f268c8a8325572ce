/*
 * Data binding adapters that turn shape attributes from layout XML into drawing settings on
 * ShapeTextView, ShapeConstraintLayout and ShapeView. Every adapter takes the builder from
 * view.shape(), sets corner radii and either a solid colour or a top-to-bottom or left-to-right
 * gradient, and ends the chain with builder(). It then calls invalidate() so the view draws again
 * with the new settings. Radii arrive as Float, for example from dimension resources, and are cut
 * to Int before use, so 7.9 becomes 7. No state is kept between calls; each binding pass reads the
 * attributes again.
 */
package com.zx.box.common.util.binding

import androidx.databinding.BindingAdapter
import com.zx.box.common.widget.shape.ShapeConstraintLayout
import com.zx.box.common.widget.shape.ShapeTextView
import com.zx.box.common.widget.shape.ShapeView

object ShapeViewBindingAdapter {

    /**
     * 圆角背景设置
     **/
    @JvmStatic
    @BindingAdapter(value = ["shapeRadius", "bgNormal"], requireAll = false)
    fun setBgNormal(view: ShapeTextView, shapeRadius: Float? = null, bgNormal: Int? = null) {
        // requireAll = false lets either attribute appear alone, and an absent one comes in as
        // null, so each let block skips what the layout did not set.
        val builder = view.shape()
        shapeRadius ?.let {
            // toInt() drops the fraction instead of rounding, so a radius of 12.5 gives 12.
            builder.shapeRadius(shapeRadius.toInt())
        }
        bgNormal ?.let {
            builder.shapeBackgroundNormal(bgNormal)
        }
        // Called only after all setters have run, and before invalidate(), so the redraw uses the
        // finished settings.
        builder.builder()
        view.invalidate()
    }

    /**
     * 圆角背景设置
     **/
    @JvmStatic
    @BindingAdapter(value = ["shapeRadius", "bgNormal"], requireAll = false)
    fun setBgNormal(view: ShapeConstraintLayout, shapeRadius: Float? = null, bgNormal: Int? = null) {
        val builder = view.shape()
        shapeRadius ?.let {
            // Same steps as the ShapeTextView overload; only the view type differs, and the data
            // binding compiler picks the overload by that type.
            builder.shapeRadius(shapeRadius.toInt())
        }
        bgNormal ?.let {
            builder.shapeBackgroundNormal(bgNormal)
        }
        builder.builder()
        view.invalidate()
    }

    /**
     * 圆角背景设置
     **/
    @JvmStatic
    @BindingAdapter(value = ["shapeRadius", "bgNormal"], requireAll = false)
    fun setBgNormal(view: ShapeView, shapeRadius: Float? = null, bgNormal: Int? = null) {
        val builder = view.shape()
        shapeRadius ?.let {
            // A radius without bgNormal still goes through builder() and invalidate().
            builder.shapeRadius(shapeRadius.toInt())
        }
        bgNormal ?.let {
            builder.shapeBackgroundNormal(bgNormal)
        }
        builder.builder()
        view.invalidate()
    }

    /**
     * background线性渐变
     **/
    @JvmStatic
    @BindingAdapter(
        value = ["shapeRadius", "bgTbStart", "bgTbEnd"],
        requireAll = true
    )
    /**
     * requireAll = true means this runs only when the radius and both gradient colours are all set
     * on the same ShapeView.
     */
    fun setBgTb(
        view: ShapeView,
        shapeRadius: Float,
        bgTbStart: Int,
        bgTbEnd: Int
    ) {
        // The gradient runs from bgTbStart at the top to bgTbEnd at the bottom, and one radius is
        // used for all four corners.
        view.shape()
            .shapeRadius(shapeRadius.toInt())
            .shapeGradientTbStart(bgTbStart)
            .shapeGradientTbEnd(bgTbEnd)
            .builder()
        view.invalidate()
    }

    /**
     * background横向渐变
     **/
    @JvmStatic
    @BindingAdapter(
        value = ["shapeRadius", "bgLrStart", "bgLrEnd"],
        requireAll = true
    )
    fun setBgLr(
        view: ShapeView,
        shapeRadius: Float,
        bgLrStart: Int,
        bgLrEnd: Int
    ) {
        // Same chain as setBgTb, with the left-to-right gradient setters in place of the
        // top-to-bottom ones.
        view.shape()
            .shapeRadius(shapeRadius.toInt())
            .shapeGradientLrStart(bgLrStart)
            .shapeGradientLrEnd(bgLrEnd)
            .builder()
        view.invalidate()
    }

    /**
     * background上下渐变 支持四个角分别设置圆角
     **/
    @JvmStatic
    @BindingAdapter(
        value = [
            "topLeftRadius",
            "topRightRadius",
            "bottomLeftRadius",
            "bottomRightRadius",
            "bgTbStart",
            "bgTbEnd"
        ],
        requireAll = false
    )
    /**
     * With requireAll = false, a corner attribute left out of the layout arrives as 0, so that
     * corner stays square; a missing gradient colour arrives as 0 as well.
     */
    fun setBgTb(
        view: ShapeView,
        topLeftRadius: Float = 0F,
        topRightRadius: Float = 0F,
        bottomLeftRadius: Float = 0F,
        bottomRightRadius: Float = 0F,
        bgTbStart: Int,
        bgTbEnd: Int
    ) {
        // Each corner is truncated to Int on its own, so 4.5, 4.5, 0 and 0 give 4, 4, 0 and 0.
        view.shape()
            .shapeTopLeftRadius(topLeftRadius.toInt())
            .shapeTopRightRadius(topRightRadius.toInt())
            .shapeBottomLeftRadius(bottomLeftRadius.toInt())
            .shapeBottomRightRadius(bottomRightRadius.toInt())
            .shapeGradientTbStart(bgTbStart)
            .shapeGradientTbEnd(bgTbEnd)
            .builder()
        view.invalidate()
    }

    /**
     * background横向渐变 支持四个角分别设置圆角
     **/
    @JvmStatic
    @BindingAdapter(
        value = [
            "topLeftRadius",
            "topRightRadius",
            "bottomLeftRadius",
            "bottomRightRadius",
            "bgLrStart",
            "bgLrEnd"
        ],
        requireAll = false
    )
    fun setBgLr(
        view: ShapeView,
        topLeftRadius: Float = 0F,
        topRightRadius: Float = 0F,
        bottomLeftRadius: Float = 0F,
        bottomRightRadius: Float = 0F,
        bgLrStart: Int,
        bgLrEnd: Int
    ) {
        // Left-to-right version of the four-corner adapter above; corners and colours go through
        // the same steps.
        view.shape()
            .shapeTopLeftRadius(topLeftRadius.toInt())
            .shapeTopRightRadius(topRightRadius.toInt())
            .shapeBottomLeftRadius(bottomLeftRadius.toInt())
            .shapeBottomRightRadius(bottomRightRadius.toInt())
            .shapeGradientLrStart(bgLrStart)
            .shapeGradientLrEnd(bgLrEnd)
            .builder()
        view.invalidate()
    }

    /**
     * background上下渐变 支持四个角分别设置圆角
     **/
    @JvmStatic
    @BindingAdapter(
        value = [
            "topLeftRadius",
            "topRightRadius",
            "bottomLeftRadius",
            "bottomRightRadius",
            "bgTbStart",
            "bgTbEnd"
        ],
        requireAll = false
    )
    /**
     * Same as the four-corner setBgTb, but for ShapeTextView; it has a separate name, yet it is
     * matched by the same attribute set.
     */
    fun setTVBgTb(
        view: ShapeTextView,
        topLeftRadius: Float = 0F,
        topRightRadius: Float = 0F,
        bottomLeftRadius: Float = 0F,
        bottomRightRadius: Float = 0F,
        bgTbStart: Int,
        bgTbEnd: Int
    ) {
        view.shape()
            .shapeTopLeftRadius(topLeftRadius.toInt())
            .shapeTopRightRadius(topRightRadius.toInt())
            .shapeBottomLeftRadius(bottomLeftRadius.toInt())
            .shapeBottomRightRadius(bottomRightRadius.toInt())
            .shapeGradientTbStart(bgTbStart)
            .shapeGradientTbEnd(bgTbEnd)
            .builder()
        view.invalidate()
    }

    /**
     * background横向渐变 支持四个角分别设置圆角
     **/
    @JvmStatic
    @BindingAdapter(
        value = [
            "topLeftRadius",
            "topRightRadius",
            "bottomLeftRadius",
            "bottomRightRadius",
            "bgLrStart",
            "bgLrEnd"
        ],
        requireAll = false
    )
    /**
     * ShapeTextView version of the four-corner left-to-right gradient.
     */
    fun setTVBgLr(
        view: ShapeTextView,
        topLeftRadius: Float = 0F,
        topRightRadius: Float = 0F,
        bottomLeftRadius: Float = 0F,
        bottomRightRadius: Float = 0F,
        bgLrStart: Int,
        bgLrEnd: Int
    ) {
        view.shape()
            .shapeTopLeftRadius(topLeftRadius.toInt())
            .shapeTopRightRadius(topRightRadius.toInt())
            .shapeBottomLeftRadius(bottomLeftRadius.toInt())
            .shapeBottomRightRadius(bottomRightRadius.toInt())
            .shapeGradientLrStart(bgLrStart)
            .shapeGradientLrEnd(bgLrEnd)
            .builder()
        view.invalidate()
    }
}
