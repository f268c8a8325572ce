/*
 * A ConstraintLayout whose background comes from a ShapeBuilder set up from the
 * ShapeConstraintLayout XML attributes at construction.
 */
package com.zx.box.common.widget.shape

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.zx.box.common.R

open class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var shapeBuilder: ShapeBuilder

    init {
        init(attrs)
    }

    /**
     * Open so subclasses can replace the setup; it is called from the init block, so an override
     * runs before the subclass's own property initializers.
     */
    open fun init(attrs: AttributeSet?) {
        shapeBuilder =
            ShapeFactory.getShapeBuilder(context, attrs, R.styleable.ShapeConstraintLayout, this)
        background = shapeBuilder.builder()
    }

    fun shape(): ShapeBuilder {
        return shapeBuilder
    }
}
