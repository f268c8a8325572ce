/*
 * Binds free-play ad cards and keeps a single selection across them. Every bind records that
 * item's isSelected observable under its layout position, so resetSelect can switch flags by
 * position while getSelectedItem reads the flags back from the data list. Margins are set by where
 * the card sits in the row.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.util.DensityUtil
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CPFreeTimeAdVo
import com.zx.box.vm.databinding.VmItemCpFreeTimeAdBinding

/**
 * 云游戏畅玩广告
 */
class CPFreeTimeAdAdapter : BaseQuickAdapter<CPFreeTimeAdVo, BaseViewHolder>(R.layout.vm_item_cp_free_time_ad) {
    /**
     * Holds only positions that have been bound; a rebind at the same position replaces the entry.
     */
    private val selectMap = HashMap<Int, ObservableBoolean>()

    override fun convert(holder: BaseViewHolder, item: CPFreeTimeAdVo) {
        val binding = DataBindingUtil.bind<VmItemCpFreeTimeAdBinding>(holder.itemView)
        // The map holds the item's own ObservableBoolean, so flipping it through resetSelect
        // updates the item and its bound view.
        selectMap[holder.layoutPosition] = item.isSelected
        binding?.item = item
        binding?.let {
            setViewMargin(it, item)
        }
        binding?.executePendingBindings()
    }

    /**
     * A middle card gets 8dp left and 0dp right, giving 8dp gaps; a lone card that is both start
     * and end gets 16dp on each side.
     */
    private fun setViewMargin(bind: VmItemCpFreeTimeAdBinding, item: CPFreeTimeAdVo) {
        val params = bind.clItem.layoutParams as RecyclerView.LayoutParams
        if (item.isStart.get()) {
            params.leftMargin = DensityUtil.dp2pxInt(bind.clItem.context, 16f)
        } else {
            params.leftMargin = DensityUtil.dp2pxInt(bind.clItem.context, 8f)
        }
        if (item.isEnd.get()) {
            params.rightMargin = DensityUtil.dp2pxInt(bind.clItem.context, 16f)
        } else {
            params.rightMargin = DensityUtil.dp2pxInt(bind.clItem.context, 0f)
        }
    }

    fun getSelectedItem(): CPFreeTimeAdVo? {
        // Returns the first selected item in list order, or null when none is selected or the list
        // is empty.
        data.forEach { if (it.isSelected.get()) return it }
        return null
    }

    fun resetSelect(position: Int) {
        // Sets only the matching position and clears every other recorded one; a position never
        // bound leaves everything cleared.
        selectMap.forEach { (key, selected) ->
            if (key == position) selected.set(true) else selected.set(false)
        }
    }
}
