/*
 * Shows a tab with a main title, a second title view, subtitles and images on both sides. It
 * inflates a filled or a plain layout, chosen by isFill. The color and size constructor inflates
 * the layout, binds every child view and styles the titles. setMarkTab later writes the tab's
 * title and subtitle into both copies and toggles both side images from the tab's mark value.
 * Child views are looked up only in that constructor, so with the other constructors these fields
 * stay null and setMarkTab reaches only the inherited titleView.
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

class CustomGameMarkerTabView : MarkTabView {
    private var leftImageIv: ImageView? = null
    private var rightImageIv: ImageView? = null
    private var leftSubTitleTv: TextView? = null
    private var rightSubTitleTv: TextView? = null
    private var selectedTitleTv: TextView? = null
    /**
     * Records which of the two layouts was inflated.
     */
    private var isFill = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun setMarkTab(tab: MarkTab?) {
        tab?.let {
            selectedTitleTv?.text = it.title
            titleView
                ?.apply { text = it.title }
            leftSubTitleTv?.text = it.subTitle
            rightSubTitleTv?.text = it.subTitle

            // Both side images follow this one flag: mark 3 shows both, while mark 0 or any
            // negative value hides both.
            val isRightVisible = it.mark > 0

            leftImageIv?.visibility = if (isRightVisible) View.VISIBLE else View.GONE
            rightImageIv?.visibility = if (isRightVisible) View.VISIBLE else View.GONE
           
        } ?: run {
            // A null tab clears every text and hides both images, so a reused view shows nothing
            // from an earlier tab.
            selectedTitleTv?.text = null
            titleView
                ?.apply { text = null }
            leftSubTitleTv?.text = null
            rightSubTitleTv?.text = null

            leftImageIv?.visibility = View.GONE
            rightImageIv?.visibility = View.GONE
        }

    }


    constructor(
        context: Context,
        selectedTextColor: Int,
        normalTextColor: Int,
        selectedTextSize: Float,
        normalTextSize: Float,
        isFill: Boolean,
        drawable: Drawable?,
        drawableGravity: Int = Gravity.TOP,
        selectedTextLightColor: Int? = null,
        normalTextLightColor: Int? = null,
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
    ) {
        // Removes children added by the superclass constructor before inflating, so the lookups
        // below find only views from this layout.
        removeAllViews()
        this.isFill = isFill
        if (isFill) {
            LayoutInflater.from(context)
                .inflate(R.layout.layout_marker_tab_fill_view, this)
        } else {
            LayoutInflater.from(context)
                .inflate(R.layout.layout_marker_tab_view, this)
        }
        // An id absent from the chosen layout yields null, and every later safe call on that field
        // is then skipped.
        leftImageIv = findViewById(R.id.left_iv)
        leftSubTitleTv = findViewById(R.id.left_sub_title_tv)
        selectedTitleTv = findViewById(R.id.title_tv_selected)
        titleView = findViewById(R.id.title_tv)
        rightSubTitleTv = findViewById(R.id.right_sub_title_tv)
        rightImageIv = findViewById(R.id.right_iv)

        // The selected title copy gets selectedTextSize but no color list, while titleView below
        // gets the normal size and the selected/normal colors.
        selectedTitleTv?.setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize)

        // The empty state set matches everything and so must follow the selected entry; otherwise
        // the selected color would never be chosen.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        )
        val colors = intArrayOf(selectedTextColor, normalTextColor)
        val colorStateList = ColorStateList(states, colors)

        titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalTextSize)

        titleView?.setTextColor(colorStateList)

        // The drawable goes only to the right image; a null drawable leaves whatever image the
        // layout itself defines.
        if (drawable != null) {
            rightImageIv?.setImageDrawable(drawable)
        }

    }

}
