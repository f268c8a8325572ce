/*
 * An open AppCompatTextView that sets its background from a ShapeBuilder parsed out of the
 * ShapeTextView styleable.
 */
package com.zx.box.common.widget.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zx.box.common.R

/**
 *@description: 带shape效果的TextView
 */
open class ShapeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private lateinit var shapeBuilder: ShapeBuilder

    init {
        init(attrs)
    }

    /**
     * This method is open and called from the init block, so an override runs before the
     * subclass's own initializers; it must call super.init, because shapeBuilder is private and
     * shape() would otherwise throw.
     */
    open fun init(attrs: AttributeSet?) {
        shapeBuilder = ShapeFactory.getShapeBuilder(
            context,
            attrs,
            R.styleable.ShapeTextView,
            this
        )
        background = shapeBuilder.builder()
    }

    fun shape(): ShapeBuilder {
        return shapeBuilder
    }
}
