/*
 * Lists CloudDeviceVo options for single selection, each row bound to the item's itemSelected
 * flag. resetSelected marks one position and clears the rest, and selectedData reads the choice
 * back.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemCpExchangeTimeBinding

/**
 *
 * Description:规格选择adapter
 */
class CpExchangeTimeAdapter() :
    BaseQuickAdapter<CloudDeviceVo, BaseViewHolder>(R.layout.vm_item_cp_exchange_time) {

    /**
     * Returns the first item whose flag is set, or null when none is set, including when the list
     * is empty.
     */
    val selectedData: CloudDeviceVo?
        get() = run {
            for (vo in data) {
                if (vo.itemSelected.get()) return@run vo
            }
            null
        }

    /**
     * A position outside 0 until data.size clears every item.
     */
    fun resetSelected(position: Int) {
        for (i in 0 until data.size) {
            data[i].itemSelected.set(position == i)
        }
    }

    override fun convert(holder: BaseViewHolder, item: CloudDeviceVo) {
        val dataBinding = DataBindingUtil.bind<VmItemCpExchangeTimeBinding>(holder.itemView)
        // Keeps an existing flag; otherwise the item starts unselected.
        item.itemSelected = item.itemSelected ?: ObservableBoolean(false)
        dataBinding?.data = item
        dataBinding?.executePendingBindings()
    }
}
