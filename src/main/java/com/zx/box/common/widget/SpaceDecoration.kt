/*
 * Sets item offsets for a grid in a RecyclerView, skipping a number of leading header items and
 * counting columns from the first item after them. With includeEdge, columns get half the gap on
 * inner sides and separate outer margins. Otherwise the gap is split so every column loses the
 * same total width.
 */
package com.zx.box.common.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 间距
 */
class SpaceDecoration(
    val spanCount: Int,
    val spacing: Int,
    val spacingLeftRight: Int = 0,
    val spacingTop: Int = 0,
    val spacingBottom: Int = 0,
    val includeEdge: Boolean = false, //第一列（行）和第一行（列）都留出边距
    val headCount: Int = 0 //头部视图个数
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childPosition = parent.getChildAdapterPosition(view) //item position
        // Headers get no offsets, and later positions are shifted so the first item after them is
        // column 0.
        if (childPosition < headCount) {
            return
        }
        val position: Int = childPosition - headCount
        val column = position % spanCount
        if (includeEdge) {
            if (column == 0) {
                outRect.left = spacingLeftRight
                // Inner sides get half the gap: spacing 20 gives 10 on each side, so two
                // neighbouring columns are 20 apart.
                outRect.right = spacing shr 1
            } else if (column == spanCount - 1) {
                outRect.left = spacing shr 1
                outRect.right = spacingLeftRight
            } else {
                outRect.left = spacing shr 1
                outRect.right = spacing shr 1
            }
            if (position < spanCount) {
                outRect.top = if (spacingTop <= 0) spacing else spacingTop
            }

            // Items from itemCount - headCount - spanCount onward count as the last row: with 10
            // items, no headers and 3 columns, positions 7 to 9 get spacingBottom.
            if (position >= (parent.adapter?.itemCount ?: 0) - headCount - spanCount && spacingBottom > 0) {
                outRect.bottom = spacingBottom
            } else {
                outRect.bottom = spacing
            }
        } else {
            // With spacing 12 and 3 columns: column 0 gets 0 and 8, column 1 gets 4 and 4, column
            // 2 gets 8 and 0, so each column loses 8 and every gap is 12.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            // The first row gets no top offset in this mode.
            if (position >= spanCount) {
                outRect.top = spacing //item top
            }
        }
    }

}
