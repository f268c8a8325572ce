/*
 * A RelativeLayout that replaces its background with a drawable built by ShapeFactory from the
 * ShapeRelativeLayout attributes.
 */
package com.zx.box.common.widget.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.zx.box.common.R

class ShapeRelativeLayout @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    private lateinit var shapeBuilder: ShapeBuilder

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        shapeBuilder = ShapeFactory.getShapeBuilder(
            context,
            attrs,
            R.styleable.ShapeRelativeLayout,
            this
        )
        // Runs after the RelativeLayout constructor, so any XML background is overwritten here.
        background = shapeBuilder.builder()
    }

    /**
     * Returns the builder created during construction.
     */
    fun shape(): ShapeBuilder {
        return shapeBuilder
    }
}
