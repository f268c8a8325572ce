/*
 * A CheckBox whose background and text colors come from a ShapeBuilder configured from the
 * ShapeCheckbox XML attributes when the view is constructed.
 */
package com.zx.box.common.widget.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.zx.box.common.R

class ShapeCheckbox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatCheckBox(context, attrs, defStyleAttr) {
    /**
     * lateinit because init() assigns it during construction; shape() exposes it so callers can
     * change values and call builder() again.
     */
    private lateinit var shapeBuilder: ShapeBuilder

    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        shapeBuilder =
            ShapeFactory.getShapeBuilder(context, attrs, R.styleable.ShapeCheckbox, this)
        background = shapeBuilder.builder()
    }

    fun shape(): ShapeBuilder {
        return shapeBuilder
    }
}
