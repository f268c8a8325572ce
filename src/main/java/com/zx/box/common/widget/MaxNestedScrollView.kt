/*
 * A NestedScrollView with an optional maximum height and a separate switch for each fading edge.
 * initAttribute reads the height and the four switches from XML. The getters report a strength of
 * zero for a switched-off edge, and onMeasure swaps in the height cap before the normal measure
 * pass.
 */
package com.zx.box.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.zx.box.common.R

class MaxNestedScrollView : NestedScrollView {

    //NestedScrollView的最大高度
    var maxHeight = 0

    /**
     * Without attributes all four edges stay on; from XML, left and right default to off and top
     * and bottom to on.
     */
    private var isShowTopFadingEdge = true
    private var isShowBottomFadingEdge = true
    private var isShowLeftFadingEdge = true
    private var isShowRightFadingEdge = true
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
        // A view built without attributes keeps maxHeight at 0 and so is never capped.
        if (attrs == null) {
            return
        }
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.MaxHeightNestedScrollView)
        maxHeight = typedArray.getDimensionPixelOffset(R.styleable.MaxHeightNestedScrollView_maxHeight, 0)
        isShowTopFadingEdge = typedArray.getBoolean(R.styleable.MaxHeightNestedScrollView_isShowTopFadingEdge,
            true
        )
        isShowBottomFadingEdge = typedArray.getBoolean(R.styleable.MaxHeightNestedScrollView_isShowBottomFadingEdge,
            true
        )
        isShowLeftFadingEdge = typedArray.getBoolean(R.styleable.MaxHeightNestedScrollView_isShowLeftFadingEdge,
            false
        )
        isShowRightFadingEdge = typedArray.getBoolean(R.styleable.MaxHeightNestedScrollView_isShowRightFadingEdge,
            false
        )
        typedArray.recycle()
    }

    /**
     * A strength of 0 keeps that edge from being drawn; otherwise the NestedScrollView value is
     * used.
     */
    override fun getBottomFadingEdgeStrength(): Float {
        return if (isShowBottomFadingEdge) {
            super.getBottomFadingEdgeStrength()
        } else {
            0.0f
        }
    }

    override fun getLeftFadingEdgeStrength(): Float {
        return if (isShowLeftFadingEdge) {
            super.getLeftFadingEdgeStrength()
        } else {
            0.0f
        }
    }

    override fun getRightFadingEdgeStrength(): Float {
        return if (isShowRightFadingEdge) {
            super.getRightFadingEdgeStrength()
        } else {
            0.0f
        }
    }

    override fun getTopFadingEdgeStrength(): Float {
        return if (isShowTopFadingEdge) {
            super.getTopFadingEdgeStrength()
        } else {
            0.0f
        }
    }

    /**
     * When maxHeight is set, the parent's spec is replaced rather than combined with it. For
     * example, a parent's EXACTLY 500 spec with maxHeight 300 becomes AT_MOST 300, so the view may
     * end up shorter than the parent asked.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height =
            if (maxHeight > 0) MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST) else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, height)
    }
}
