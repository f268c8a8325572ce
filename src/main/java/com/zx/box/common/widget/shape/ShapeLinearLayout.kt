/*
 * An open LinearLayout container that builds its shape background once, in the constructor, from
 * the ShapeLinearLayout styleable.
 */
package com.zx.box.common.widget.shape

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.zx.box.common.R

/**
 *@description: LinearLayout形式的Shape背景容器
 */
open class ShapeLinearLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var shapeBuilder: ShapeBuilder

    init {
        // init is private, so subclasses cannot replace it, and shapeBuilder is set before
        // construction finishes.
        this.init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        shapeBuilder = ShapeFactory.getShapeBuilder(
            context,
            attrs,
            R.styleable.ShapeLinearLayout,
            this
        )
        // Overrides any background already applied by the LinearLayout constructor.
        background = shapeBuilder.builder()
    }

    fun shape(): ShapeBuilder {
        return shapeBuilder
    }
}
