/*
 * A View whose background is the drawable built by a ShapeBuilder that ShapeFactory creates from
 * the ShapeView styleable attributes; shape() hands that builder back to callers.
 */
package com.zx.box.common.widget.shape

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zx.box.common.R

open class ShapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private lateinit var shapeBuilder: ShapeBuilder

    init {
        // Runs during construction, so shapeBuilder is assigned before any caller can reach
        // shape().
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        shapeBuilder = ShapeFactory.getShapeBuilder(
            context,
            attrs,
            R.styleable.ShapeView,
            this
        )

        background = shapeBuilder.builder()
    }

    fun shape() = shapeBuilder
}
