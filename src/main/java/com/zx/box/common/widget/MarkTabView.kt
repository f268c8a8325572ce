/*
 * Builds a tab label: a centred title TextView and a small marker dot pinned to the title's end,
 * both created in code rather than inflated. Every constructor ends in initAttribute, which clears
 * the children and rebuilds them from the current colour and size fields, so those fields must
 * hold their final values before that call. setMarkTab later fills the title, shows the marker
 * only for a positive mark and swaps between the regular and light colour pairs. The text colour
 * follows the view's selected state through a ColorStateList.
 */
package com.zx.box.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID
import androidx.core.view.ViewCompat

import com.zx.box.common.R
import com.zx.box.common.model.MarkTab
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.common.widget.shape.ShapeView

open class MarkTabView : ConstraintLayout {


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

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initAttribute(context, attrs)
    }

    /**
     * Kotlin runs the property initializers before this body, so the assignments below override
     * the defaults before initAttribute reads them. A null light colour falls back to the regular
     * colour, so isLight then changes nothing.
     */
    constructor(
        context: Context,
        selectedTextColor: Int,
        normalTextColor: Int,
        selectedTextSize: Float,
        normalTextSize: Float,
        drawable: Drawable? = null,
        drawableGravity: Int = Gravity.TOP,
        selectedTextLightColor: Int? = null,
        normalTextLightColor: Int? = null,
        isBoldStyleWhenSelected: Boolean = false,
    ) :
            super(context) {
        this.selectedTextColor = selectedTextColor
        this.normalTextColor = normalTextColor
        this.selectedTextLightColor = selectedTextLightColor ?: selectedTextColor
        this.normalTextLightColor = normalTextLightColor ?: normalTextColor
        this.selectedTextSize = selectedTextSize
        this.normalTextSize = normalTextSize
        markerDrawable = drawable
        this.drawableGravity = drawableGravity
        initAttribute(context, null)

    }

    var titleView: TextView? = null
    var markView: View? = null
    var selectedTextColor: Int = Color.YELLOW
    var normalTextColor: Int = Color.BLACK
    var selectedTextLightColor: Int = Color.YELLOW
    var normalTextLightColor: Int = Color.BLACK
    var selectedTextSize: Float = 16F
    var normalTextSize: Float = 16F
    var drawableGravity: Int = Gravity.TOP
    var markerDrawable: Drawable? = null
    /**
     * Only rebuilds the children; the attribute set is not read here.
     */
    private fun initAttribute(context: Context, attrs: AttributeSet?) {
        initView()
    }

    private fun initView() {
        // Clearing first keeps a repeated call from stacking a second title and marker.
        removeAllViews()
        titleView = TextView(context)

        // A ColorStateList picks the first matching state set, so the selected entry must come
        // before the empty catch-all set. A selected tab gets selectedTextColor and any other
        // state gets normalTextColor.
        val states =
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
        val colors = intArrayOf(selectedTextColor, normalTextColor)
        val colorList = ColorStateList(states, colors)
        titleView?.gravity = Gravity.CENTER
        // The unit is pixels, so a normalTextSize of 16F means 16 px, not 16 sp.
        titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)
        titleView?.setTextColor(colorList)
        titleView?.let {
            // A generated id is needed so the marker can anchor its start to the title's end.
            it.id = ViewCompat.generateViewId()

            val layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            )
            layoutParams.startToStart = PARENT_ID
            layoutParams.topToTop = PARENT_ID
            layoutParams.endToEnd = PARENT_ID
            layoutParams.bottomToBottom = PARENT_ID
            it.layoutParams = layoutParams
            addView(it)

        }
        // Runs after the title is added so that titleView already has the id the marker anchors
        // to.
        markView = generateMarkView()
    }

    /**
     * Open so subclasses can supply their own marker. The default is an 8 dp square with a 4 dp
     * corner radius, which draws a circle. It is added hidden and stays that way until setMarkTab
     * sees a positive mark.
     */
    open fun generateMarkView(): View {
        val shapeView = ShapeView(context)
        val color = ResourceUtils.getColor(R.color.cl_EF5F5D)
        shapeView.shape()?.shapeRadius(DensityUtil.dp2pxInt(dp = 4f))?.shapeBackgroundNormal(color)?.builder()
        val apply = DensityUtil.dp2pxInt(dp = 8F)
        val layoutParams = LayoutParams(apply, apply)

        // If there is no title, the marker anchors to the parent's start instead.
        layoutParams.startToEnd = titleView?.id ?: PARENT_ID
        layoutParams.topToTop = PARENT_ID
        layoutParams.endToEnd = PARENT_ID
        shapeView.layoutParams = layoutParams
        shapeView.visibility = GONE
        addView(shapeView)
        return shapeView
    }

    /**
     * A null tab leaves the view untouched. A mark of 0 hides the marker and a mark of 3 shows it.
     * An empty title hides the title view, and the colour list is rebuilt on every call.
     */
    open fun setMarkTab(markTab: MarkTab?) {
        markTab?.let { tab ->
            titleView?.text = tab.title
            markView?.visibility = if (tab.mark > 0) VISIBLE else GONE
            titleView?.visibility = if (tab.title.isNotEmpty()) VISIBLE else GONE

            val states =
                arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf())
            val colors = intArrayOf(
                if (tab.isLight) selectedTextLightColor else selectedTextColor,
                if (tab.isLight) normalTextLightColor else normalTextColor
            )
            val colorList = ColorStateList(states, colors)
            titleView?.setTextColor(colorList)
        }
    }
}
