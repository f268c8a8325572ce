package com.zx.box.common.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zx.box.common.util.DensityUtil

/**
 * Spaces the items of a list: left (dp) before every item but the first, top (dp) above every
 * item; with ignoreFirst the first item gets no top space.
 */
class RecyclerViewItemDecoration(
    private val left: Float = 0f,
    private val top: Float = 0f,
    private val ignoreFirst: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        outRect.left = if (position == 0) 0 else DensityUtil.dp2pxInt(view.context, left)
        outRect.top = if (position == 0 && ignoreFirst) 0 else DensityUtil.dp2pxInt(view.context, top)
    }
}
