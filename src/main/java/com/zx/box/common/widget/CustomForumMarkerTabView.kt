/*
 * Shows a tab title with an optional icon, using its own layout when built with the color and size
 * constructor. That constructor replaces any existing children with the inflated layout and binds
 * icon and the inherited titleView. It gives the title a selected/normal color list and the normal
 * text size. setMarkTab then copies a tab's title and shows the icon only when the tab asks for
 * one and supplies it. icon is assigned only by that constructor here, so with the other
 * constructors icon updates are skipped.
 */
package com.zx.box.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zx.box.common.R
import com.zx.box.common.model.MarkTab

class CustomForumMarkerTabView : MarkTabView {
    var icon: ImageView? = null

    /**
     * Holds the last non-null tab passed to setMarkTab; passing null leaves it unchanged.
     */
    var mTab: MarkTab? = null

    fun getTab(): MarkTab? {
        return mTab
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setBold(isBold: Boolean){
        // Fake bold thickens glyphs while drawing instead of changing the typeface, and a paint
        // change alone does not redraw, hence the invalidate.
        titleView?.paint?.isFakeBoldText = isBold
        titleView?.invalidate()
    }

    override fun setMarkTab(tab: MarkTab?) {
        tab?.let {
            mTab = it
            // Example: isShowIcon true but icon null hides the icon with GONE, so it takes no
            // space beside the title.
            if (it.isShowIcon && it.icon != null) {
                icon?.visibility = View.VISIBLE
                icon?.setImageDrawable(it.icon)
            } else {
                icon?.visibility = View.GONE
            }

            titleView
                ?.apply { text = it.title }
        } ?: run {
            // A null tab clears only the text; icon visibility and mTab keep their previous
            // values.
            titleView?.text = null
        }

    }


    constructor(
        context: Context,
        selectedTextColor: Int,
        normalTextColor: Int,
        selectedTextSize: Float,
        normalTextSize: Float,
        drawable: Drawable?,
        drawableGravity: Int = Gravity.TOP,
        selectedTextLightColor: Int? = null,
        normalTextLightColor: Int? = null,
        isBoldStyleWhenSelected: Boolean = false,
    ) : super(
        context,
        selectedTextColor,
        normalTextColor,
        selectedTextSize,
        normalTextSize,
        drawable,
        drawableGravity,
        selectedTextLightColor,
        normalTextLightColor,
        isBoldStyleWhenSelected
    ) {
        // Drops any children already added by the superclass constructor so only the inflated
        // layout remains.
        removeAllViews()
        LayoutInflater.from(context).inflate(R.layout.layout_forum_marker_tab_view, this);
        icon = findViewById<ImageView?>(R.id.icon)
        titleView = findViewById<TextView?>(R.id.title_tv)

        // The empty state set matches every state, so it must come last: selected views get
        // selectedTextColor and all others get normalTextColor.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        )
        val colors = intArrayOf(selectedTextColor, normalTextColor)
        val colorStateList = ColorStateList(states, colors)

        // The size is in raw pixels, and only normalTextSize is applied; selectedTextSize is not
        // used here.
        titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)

        titleView?.setTextColor(colorStateList)
    }

}
