package com.zx.box.vm.local.ui.widget

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.Collections

/**
 * Touch handling of the floating menu's VM list (FloatVMMenuLayout): items are dragged up and down
 * to reorder them, and an item swiped to the right, out of the edge menu, opens that VM in a
 * floating window (VMMenuItemLayout.onWindowFloat).
 */
class VMItemTouchHelperCallback : ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.RIGHT)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        val data = (recyclerView.adapter as? BaseQuickAdapter<*, *>)?.data ?: return false
        if (fromPosition !in data.indices || toPosition !in data.indices) return false
        Collections.swap(data, fromPosition, toPosition)
        recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val item = viewHolder.itemView as? VMMenuItemLayout ?: return
        item.isMove = false
        // The row springs back; the VM leaves the menu only once the service shows its window.
        viewHolder.bindingAdapter?.notifyItemChanged(viewHolder.bindingAdapterPosition)
        if (item.floatViewVo != null) {
            item.onWindowFloat()
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        (viewHolder.itemView as? VMMenuItemLayout)?.isMove =
            actionState == ItemTouchHelper.ACTION_STATE_SWIPE && isCurrentlyActive
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
