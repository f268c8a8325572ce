package com.zx.box.vm.local.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.os.Vibrator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zx.box.vm.local.model.VmAppVo
import com.zx.box.vm.local.viewmodel.LocalVmViewModel
import java.util.Collections
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Lets the user drag items to reorder them; swiping is disabled. cancelLongPressed runs once a
 * drag moves far enough.
 */
class VMAppTouchHelperCallback(
    val viewModel: LocalVmViewModel,
    var cancelLongPressed: () -> Unit
) :
    ItemTouchHelper.Callback() {

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Only items of view type 0 can be dragged, in all four directions; the swipe flags are 0.
        return if (viewHolder.itemViewType == 0) {
            ItemTouchHelper.Callback.makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                0
            )
        } else {
            0
        }
    }

    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int
    ) {
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        // Dropping onto any other view type is refused, so those items keep their place.
        if (target.itemViewType != 0) return false
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        val ad = recyclerView.adapter as BaseQuickAdapter<*, *>
        val data = ad.data

        // Moves the item one step at a time so the items in between shift by one, matching
        // notifyItemMoved. For example, moving from 1 to 4 swaps (1,2), then (2,3), then (3,4).
        // Each step first swaps the two items' sn values, so every position keeps its sn; a null
        // sn throws here.
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                swapSn(data[i] as VmAppVo, data[i + 1] as VmAppVo)
                Collections.swap(data, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                swapSn(data[i] as VmAppVo, data[i - 1] as VmAppVo)
                Collections.swap(data, i, i - 1)
            }
        }
        // Each moved item's final sn is saved once, so the writes of one move can't overtake each
        // other; a null appId throws here.
        for (i in min(fromPosition, toPosition)..max(fromPosition, toPosition)) {
            val item = data[i] as VmAppVo
            viewModel.updateSn(item.appId!!, item.sn!!)
        }

        recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
        // Rebinds every position between the two ends so each of those items shows its new
        // position.
        recyclerView.adapter?.notifyItemRangeChanged(
            min(fromPosition, toPosition),
            abs(fromPosition - toPosition) + 1
        )
        return true
    }

    // Swaps the two items' sn values in memory.
    private fun swapSn(a: VmAppVo, b: VmAppVo) {
        val aSn = a.sn!!
        a.sn = b.sn!!
        b.sn = aSn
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
        val dxValue = Math.abs(dX)
        val dyValue = Math.abs(dY)
        // Once the dragged item has moved more than 40 px on either axis, the pending long-press
        // action is cancelled.
        if (dxValue > 40 || dyValue > 40) {
            cancelLongPressed()
        }
        super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
        )
    }


    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Fires when a drag or swipe starts, not when the item is released to idle.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            //获得系统震动服务
            val vib = viewHolder?.itemView?.context
                ?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            //震动100毫秒
            vib.vibrate(100)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }
}
