/*
 * A RecyclerView whose height is capped by the maxHeight XML attribute, 100 px if the attribute is
 * absent. initAttributes reads the cap once, and onMeasure rewrites the height spec before the
 * normal measure pass.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.common.R

class MaxHeightRecyclerView : RecyclerView {

    /**
     * Zero or below turns the cap off in onMeasure.
     */
    private var mMaxHeight = 100;

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs, 0) {
        initAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.MaxHeightRecyclerView
        )

        // getLayoutDimension also accepts match_parent or wrap_content, which come back negative
        // and so turn the cap off. Example: maxHeight of 300 px with an AT_MOST 800 parent spec
        // gives an AT_MOST 300 spec, and an UNSPECIFIED spec also gives AT_MOST 300.
        mMaxHeight = typedArray.getLayoutDimension(
            R.styleable.MaxHeightRecyclerView_maxHeight,
            mMaxHeight
        )

        typedArray.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {

        // Caps the height at mMaxHeight, within the parent's limit; an exact height from the
        // parent is kept as it is.
        val heightMode = MeasureSpec.getMode(heightSpec)
        val height = if (mMaxHeight > 0 && heightMode != MeasureSpec.EXACTLY) {
            val limit = if (heightMode == MeasureSpec.AT_MOST) {
                minOf(MeasureSpec.getSize(heightSpec), mMaxHeight)
            } else {
                mMaxHeight
            }
            MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST)
        } else {
            heightSpec
        }

        super.onMeasure(widthSpec, height)
    }
}
