/*
 * Displays CpNetworkInfoVo entries, one vm_item_cp_network_config row each, by setting the
 * binding's item variable and applying it immediately so a recycled row shows the current entry.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CpNetworkInfoVo
import com.zx.box.vm.databinding.VmItemCpNetworkConfigBinding

/**
 *
 * Description:网络配置adapter
 */
class CpNetworkAdapter() :
    BaseQuickAdapter<CpNetworkInfoVo, BaseViewHolder>(R.layout.vm_item_cp_network_config) {
    override fun convert(holder: BaseViewHolder, item: CpNetworkInfoVo) {
        val binding = DataBindingUtil.bind<VmItemCpNetworkConfigBinding>(holder.itemView)
        binding?.item = item
        binding?.executePendingBindings()
    }
}
