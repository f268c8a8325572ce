/*
 * Binds purchasable goods rows; referView redraws only the previously and newly selected rows
 * rather than the whole list.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.GoodsInfo
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemCloudBuyBinding

class CloudBuyAdapter : BaseQuickAdapter<GoodsInfo, BaseViewHolder>(R.layout.vm_item_cloud_buy) {
    override fun convert(holder: BaseViewHolder, item: GoodsInfo) {
        val binding = DataBindingUtil.bind<VmItemCloudBuyBinding>(holder.itemView)
        binding?.data = item
        binding?.executePendingBindings()
    }

    fun referView(lastSelectPosition: Int, currentPosition: Int) {
        // Passing the same index for both arguments simply rebinds that row twice.
        notifyItemChanged(lastSelectPosition)
        notifyItemChanged(currentPosition)
    }

}
