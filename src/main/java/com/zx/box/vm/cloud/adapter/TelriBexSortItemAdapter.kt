/*
 * Backs a drag-to-reorder list of CloudDeviceVo rows through the ItemTouchHelperAdapter callbacks.
 * onItemMovePrepare snapshots the current order, and onItemMove swaps items while the drag runs.
 * onItemMoveCompleted then compares the result with the snapshot and reports a changed order to
 * the registered OnItemSortOpListener.
 */
package com.zx.box.vm.cloud.adapter

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.recycle.ItemTouchHelperAdapter
import com.zx.box.vm.databinding.AdapterTelriBexSortItemBinding
import java.util.Collections

class TelriBexSortItemAdapter() :
    BaseQuickAdapter<CloudDeviceVo, BaseViewHolder>(R.layout.adapter_cloud_phone_sort_item),
    ItemTouchHelperAdapter {
    /**
     * Holds the order of data at drag start; onItemMovePrepare fills it and onItemMoveCompleted
     * reads it.
     */
    private var lastData = mutableListOf<CloudDeviceVo>()
    override fun onItemMove(fromPosition: Int, toPosition: Int) {
        var from = fromPosition
        // Clamps from to at least 0 and to to at most the last index. Any failure of the swap is
        // caught and printed.
        if (from < 0) {
            from = 0
        }
        var to = toPosition
        if (to >= data.size) {
            to = data.size - 1
        }
        try {
            Collections.swap(data, from, to)
            notifyItemMoved(fromPosition, toPosition)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onItemMoveCompleted(fromPosition: Int, targetPosition: Int) {
        //判断是否data数据被改动过，如被改动执行动作
        try {
            // Compares position by position with equals, and the first difference sends the whole
            // list once. E.g. a snapshot of [A, B, C] dragged to [B, C, A] differs at index 0. An
            // unchanged order sends nothing. A snapshot shorter than data throws, which is caught.
            for (i in 0 until data.size) {
                val lastItem = lastData[i]
                val dataItem = data[i]
                if (lastItem != dataItem) {
                    listener?.updateSort(data, fromPosition, targetPosition)
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Gives long-press haptic feedback even when the system setting is off, then copies data into
     * lastData.
     */
    override fun onItemMovePrepare(view: View?) {
        view?.performHapticFeedback(
            HapticFeedbackConstants.LONG_PRESS,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
        lastData.clear()
        lastData.addAll(data)
    }

    private var listener: OnItemSortOpListener? = null

    fun setOnItemSortOpListener(listener: OnItemSortOpListener) {
        this.listener = listener
    }

    interface OnItemSortOpListener {
        fun updateSort(data: List<CloudDeviceVo>, fromPosition: Int, targetPosition: Int)
    }

    override fun convert(holder: BaseViewHolder, item: CloudDeviceVo) {
        val binding = DataBindingUtil.bind<AdapterTelriBexSortItemBinding>(holder.itemView)
        binding?.data = item
        binding?.executePendingBindings()
    }


}
