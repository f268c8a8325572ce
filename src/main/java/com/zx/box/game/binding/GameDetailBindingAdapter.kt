/*
 * Data-binding adapters that build rows of tag views or a joined tag string from a GameTag list,
 * and set solid or gradient backgrounds from hex color strings. Each view-building tag adapter
 * empties its container first, then adds one view per tag up to a fixed cap, giving non-last views
 * an 8dp right margin. The background adapters parse hex with Color.parseColor and fall back to
 * the cl_111111 resource color when a value is missing or cannot be parsed. gameSortDetailTag is
 * overloaded by target type, so the gameSortTags attribute picks the LinearLayoutCompat or the
 * TextView version depending on the view it is set on.
 */
package com.zx.box.game.binding

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter

import com.zx.box.common.bean.GameTag
import com.zx.box.common.burypoint.BuryPointUtils
import com.zx.box.common.ext.setTextGradient
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.game.R
import com.zx.box.game.ui.wiget.GameDetailTagView
import com.zx.box.game.ui.wiget.GameDetailTagView2
import com.zx.box.game.ui.wiget.GameSortDetailTagView

object GameDetailBindingAdapter {

    /**
     * Shows up to three tags as 18dp-high GameDetailTagView2 chips; with five tags, indices 0 to 2
     * are added and index 3 reaches the break.
     */
    @JvmStatic
    @BindingAdapter("tags")
    fun gameDetailTag(container: LinearLayoutCompat, tags: ArrayList<GameTag>?) {
        // Clearing first keeps a rebind from stacking a second set of tag views, and a null or
        // empty list leaves the container empty.
        container.removeAllViews()
        if (tags == null || tags.isEmpty()) {
            return
        }
        for (index in tags.indices) {
            // show at most three tags
            if (index > 2) {
                break
            }
            val view = GameDetailTagView2(container.context)
            val height = DensityUtil.dp2pxInt(dpValue = 18F)
            val params = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
            // The margin test uses the full list size rather than the cap of three, so only the
            // list's last tag goes without a right margin.
            if (index < tags.size - 1) {
                params.rightMargin = DensityUtil.dp2pxInt(container.context, 8F)
            }
            view.layoutParams = params
            view.text = tags[index].name
            container.addView(view)
        }
    }

    /**
     * Shows up to five GameDetailTagView chips that report a click event; tags with id -1 or 0
     * also get a gradient label and a leading icon with 4dp padding.
     */
    @JvmStatic
    @BindingAdapter("tags2")
    fun gameDetailTag2(layout: LinearLayoutCompat, tags: ArrayList<GameTag>?) {
        layout.removeAllViews()
        if (tags == null || tags.isEmpty()) {
            return
        }
        for (index in tags.indices) {
            // show at most five tags
            if (index > 4) {
                break
            }
            val view = GameDetailTagView(layout.context)
            // The listener captures index and the list from this bind. Id 0 reports A0304 with no
            // extras, and any other id, -1 included, reports A0305 with the tag's id and name.
            view.setOnClickListener {
                with(BuryPointUtils) {
                    if (tags[index].id == 0L) {
                        this@GameDetailBindingAdapter.reportBuryPoint("A03", "A0304")
                    } else {
                        this@GameDetailBindingAdapter.reportBuryPoint(
                            "A03",
                            "A0305",
                            expand = this@GameDetailBindingAdapter.buildReportParams(tagId = tags[index].id, tagName = tags[index].name)
                        )
                    }
                }
            }
            // id -1 is the "all games" tab, id 0 the "recommended" tab
            if (tags[index].id == -1L) {
                view.setTextGradient(
                    layout.context,
                    R.color.cl_FD904A,
                    R.color.cl_EF5F5D
                )
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.game_ic_tab_all_game, 0, 0, 0)
                view.compoundDrawablePadding = DensityUtil.dp2pxInt(dpValue = 4F)
            } else if (tags[index].id == 0L) {
                view.setTextGradient(
                    layout.context,
                    R.color.cl_FD904A,
                    R.color.cl_EF5F5D
                )
                view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.game_ic_tab_recommand_game, 0, 0, 0)
                view.compoundDrawablePadding = DensityUtil.dp2pxInt(dpValue = 4F)
            }
            // Only non-last views get params here (wrap width, match-parent height, 8dp right
            // margin); the last view is added without params set in this method, so the
            // container's defaults apply.
            if (index < tags.size - 1) {
                val params = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.MATCH_PARENT)
                params.rightMargin = DensityUtil.dp2pxInt(dpValue = 8F)
                view.layoutParams = params
            }
            view.text = tags[index].name
            layout.addView(view)
        }
    }

    /**
     * Same cap of three as the tags adapter, but uses GameSortDetailTagView chips at 16dp height.
     */
    @JvmStatic
    @BindingAdapter("gameSortTags")
    fun gameSortDetailTag(container: LinearLayoutCompat, tags: ArrayList<GameTag>?) {
        container.removeAllViews()
        if (tags == null || tags.isEmpty()) {
            return
        }
        for (index in tags.indices) {
            // show at most three tags
            if (index > 2) {
                break
            }
            val view = GameSortDetailTagView(container.context)
            val height = DensityUtil.dp2pxInt(dpValue = 16F)
            val params = LinearLayoutCompat.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height)
            if (index < tags.size - 1) {
                params.rightMargin = DensityUtil.dp2pxInt(container.context, 8F)
            }
            view.layoutParams = params
            view.text = tags[index].name
            container.addView(view)
        }
    }

    /**
     * For a TextView the names are joined with a middle dot and no cap, so A, B, C become "A·B·C";
     * a null or empty list returns early and leaves the existing text in place.
     */
    @JvmStatic
    @BindingAdapter("gameSortTags")
    fun gameSortDetailTag(view: TextView, tags: ArrayList<GameTag>?) {
        if (tags == null || tags.isEmpty()) {
            return
        }
        val builder = StringBuffer()
        for (index in tags.indices) {
            builder.append(tags[index].name.toString())
            if (index < tags.size - 1) {
                builder.append("·")
            }
        }
        view.text = builder.toString()
    }

    @JvmStatic
    @BindingAdapter("background")
    fun gameDetailTopBackground(view: View, colorHex: String?) {
        // A null, empty or malformed value falls back to the default color.
        if (colorHex.isNullOrEmpty()) {
            view.setBackgroundColor(ResourceUtils.getColor(R.color.cl_111111))
        } else {
            try {
                // parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
                // IllegalArgumentException for anything else, which the catch below handles.
                view.setBackgroundColor(Color.parseColor(colorHex))
            } catch (e: Exception) {
                e.printStackTrace()
                view.setBackgroundColor(ResourceUtils.getColor(R.color.cl_111111))
            }
        }
    }

    @JvmStatic
    @BindingAdapter("bgStartColor", "bgEndColor")
    fun gameDetailBackground(view: View, startColorHex: String?, endColorHex: String?) {
        // The fallback applies when both values are empty. If just one is set, parseColor
        // throws, the catch logs it, and the view falls back to the default color.
        if (startColorHex.isNullOrEmpty() && endColorHex.isNullOrEmpty()) {
            view.setBackgroundColor(ResourceUtils.getColor(R.color.cl_111111))
        } else {
            try {
                // The gradient runs top to bottom, with startColorHex at the top edge and
                // endColorHex at the bottom.
                val mColorList = intArrayOf(Color.parseColor(startColorHex), Color.parseColor(endColorHex))
                view.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, mColorList)
            } catch (e: Exception) {
                e.printStackTrace()
                view.setBackgroundColor(ResourceUtils.getColor(R.color.cl_111111))
            }
        }


    }

}
