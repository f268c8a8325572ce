/*
 * An EditText whose background and text colors come from a ShapeBuilder set up from the
 * ShapeEditText XML attributes at construction.
 */
package com.zx.box.common.widget.shape

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.zx.box.common.R

open class ShapeEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {
    private lateinit var shapeBuilder: ShapeBuilder
    init {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        shapeBuilder =
            ShapeFactory.getShapeBuilder(context, attrs, R.styleable.ShapeEditText, this)
        background = shapeBuilder.builder()
    }

    /**
     * Returns the builder made in init(); after changing values through it, call builder() to
     * rebuild and reapply the background.
     */
    fun shape(): ShapeBuilder {
        return shapeBuilder
    }
}
