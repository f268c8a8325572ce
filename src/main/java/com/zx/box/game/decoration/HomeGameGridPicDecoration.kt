/*
 * Spaces a RecyclerView grid of spaceCount columns: items in every column but the last get a right
 * gap, last-column items get a left gap, and rows after the first get a top gap.
 */
package com.zx.box.game.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HomeGameGridPicDecoration(
    private val spaceCount: Int,
    private val topMargin: Int,
    private val endMargin: Int,
    private val startMargin: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        itemView: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(itemView)
        // With spaceCount 3, position 5 gives 5 % 3 = 2, the last column, so it gets startMargin
        // on the left and, being past the first row, topMargin too.
        if (position % spaceCount !=
            (spaceCount - 1)
        ) {
            outRect.right = endMargin
        } else {
            //因为每行都只有spaceCount个，所以取余就能得到每个item所在的位置
            outRect.left = startMargin
        }
        if (position >= spaceCount) {
            outRect.top = topMargin //item top 的间隔
        }
    }
}
