/*
 * Adds the given padding only to the outer edges of a grid. Start and end padding go on the first
 * and last columns, top padding on the first row, and bottom padding on the last row.
 */
package com.zx.box.common.other

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 *  作用: 控制最边上的各个item的padding
 */
class PaddingItemDecoration(private val mSpanCount: Int, private val paddingTop: Int,
                            private val paddingBottom: Int, private val paddingStart: Int,
                            private val paddingEnd: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state:
    RecyclerView.State) {
        val totalCount = parent.adapter?.itemCount ?: 0
        val childAdapterPosition = parent.getChildAdapterPosition(view)//从零开始
        val currentColumnNumber = childAdapterPosition % mSpanCount //列 从零开始
        val partRowSpanCount = totalCount % mSpanCount
        // Example with 3 columns and 7 items: 7 % 3 = 1, so only position 6 gets bottom padding.
        // With 6 items the remainder is 0, so positions 3 to 5 get it.
        val lastRowSpanCount = if (partRowSpanCount == 0) mSpanCount else partRowSpanCount//最后一行的占位
        //左侧
        outRect.left = if (currentColumnNumber == 0) paddingStart else 0
        //右侧需要将n-1处理掉
        outRect.right = if (currentColumnNumber == mSpanCount - 1) paddingEnd else 0
        //第一行
        outRect.top = if (childAdapterPosition < mSpanCount) paddingTop else 0
        //最后一行，个数
        outRect.bottom = if (childAdapterPosition >= totalCount - lastRowSpanCount) paddingBottom else 0
    }

}
