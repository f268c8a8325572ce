/*
 * Keeps the base tab views and adds a small marker image next to the title, rearranging the
 * title's constraints for the two marker placements. generateMarkView builds the marker and
 * constrains it against the inherited titleView according to drawableGravity. It then adds the
 * marker hidden and returns it. setMarkTab defers to the base class and then recalculates title
 * padding. updatePadding gives the title 12 dp of side padding unless markView is visible, so it
 * has to run after anything that changes the marker's visibility.
 */
package com.zx.box.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.DensityUtil

class CustomMarkerTabView : MarkTabView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(
        context: Context,
        selectedTextColor: Int,
        normalTextColor: Int,
        selectedTextSize: Float,
        normalTextSize: Float,
        drawable: Drawable?,
        drawableGravity: Int = Gravity.TOP,
        selectedTextLightColor: Int? = null,
        normalTextLightColor: Int? = null
    ) : super(
        context,
        selectedTextColor,
        normalTextColor,
        selectedTextSize,
        normalTextSize,
        drawable,
        drawableGravity,
        selectedTextLightColor = selectedTextLightColor,
        normalTextLightColor = normalTextLightColor
    )

    override fun generateMarkView(): View {
        // The markImage label lets the nested apply blocks reach the image's own id through
        // this@markImage.
        val markview = ImageView(context).apply markImage@{
            // A generated id is needed because the title's endToStart constraint below refers to
            // this view.
            id = ViewCompat.generateViewId()
            val markerDrawable = markerDrawable
            if (null != markerDrawable) {
                setImageDrawable(markerDrawable)
            }
            scaleType = ImageView.ScaleType.FIT_CENTER
            // The marker is fixed at 31 by 16 dp; the 4 dp marginStart set at the end applies in
            // both branches.
            layoutParams =
                ConstraintLayout.LayoutParams(DensityUtil.dp2pxInt(31F), DensityUtil.dp2pxInt(16F)).apply {
                    // 这里不太一样，需要处理不同情况
                    if (drawableGravity == Gravity.TOP) {
                        // For TOP gravity the marker starts at the title's end, aligns its top to
                        // the parent and its bottom to the title, with a 6 dp bottom margin that
                        // lifts it above the title's bottom edge.
                        startToEnd = titleView?.id ?: 0
                        endToEnd = LayoutParams.UNSET
                        topToTop = LayoutParams.PARENT_ID
                        bottomToBottom = titleView?.id ?: 0
                        bottomMargin = DensityUtil.dp2pxInt(6F)

                        // 此时，需要改变文字
                        (titleView?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                            // The title is pinned to both parent edges and so stays centered; the
                            // marker hangs off its end without moving it.
                            startToStart = LayoutParams.PARENT_ID
                            endToEnd = LayoutParams.PARENT_ID
                            endToStart = LayoutParams.UNSET
                            topToTop = LayoutParams.PARENT_ID
                            bottomToBottom = LayoutParams.PARENT_ID
                            horizontalChainStyle = LayoutParams.CHAIN_SPREAD
                        }
                        // The title's params were changed in place, so a layout pass must be
                        // requested for them to take effect.
                        titleView?.requestLayout()

                    } else {
                        // For any other gravity the marker sits between the title's end and the
                        // parent's end, centered vertically with no bottom margin.
                        startToEnd = titleView?.id ?: 0
                        endToEnd = LayoutParams.PARENT_ID
                        topToTop = LayoutParams.PARENT_ID
                        bottomToBottom = LayoutParams.PARENT_ID
                        bottomMargin = 0
                        // 此时，需要改变文字
                        (titleView?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                            startToStart = LayoutParams.PARENT_ID
                            endToEnd = LayoutParams.UNSET
                            // Linking the title's end to the marker's start, while the marker
                            // starts at the title's end, forms a two-view chain; packed style
                            // keeps title and marker together and centers them as a group.
                            endToStart = this@markImage.id
                            topToTop = LayoutParams.PARENT_ID
                            bottomToBottom = LayoutParams.PARENT_ID
                            horizontalChainStyle = LayoutParams.CHAIN_PACKED
                        }
                        titleView?.requestLayout()
                    }
                    marginStart = DensityUtil.dp2pxInt(4F)
                }
            // The marker starts hidden, so the updatePadding call below gives the title its 12 dp
            // padding.
            visibility = View.GONE
        }
        addView(markview)
        updatePadding()
        return markview
    }

    override fun setMarkTab(tab: MarkTab?) {
        // The base class handles the tab first, so the padding check reads the marker visibility
        // that results from it.
        super.setMarkTab(tab)
        updatePadding()
    }

    fun updatePadding() {
        // Example: a visible marker gives the title zero padding so it sits close to the marker. A
        // hidden or null markView gives 12 dp on each side, converted to pixels by
        // DensityUtil.dp2pxInt.
        if (markView?.visibility == View.VISIBLE) {
            titleView?.setPadding(
                0, 0, 0, 0
            )
        } else {
            val pad = DensityUtil.dp2pxInt(12F)
            titleView?.setPadding(
                pad, 0, pad, 0
            )
        }
    }

}
