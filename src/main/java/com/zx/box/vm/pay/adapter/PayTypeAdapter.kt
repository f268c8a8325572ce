/*
 * Shows each PayChannelInfo in a list row of layout vm_item_pay_type through data binding.
 */
package com.zx.box.vm.pay.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.PayChannelInfo
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemPayTypeBinding

class PayTypeAdapter : BaseQuickAdapter<PayChannelInfo, BaseViewHolder>(R.layout.vm_item_pay_type) {

    override fun convert(holder: BaseViewHolder, item: PayChannelInfo) {
        val binding = DataBindingUtil.bind<VmItemPayTypeBinding>(holder.itemView)
        binding?.data = item
        // Applies the new item right away rather than on the next frame, so a recycled row does
        // not briefly show its previous item.
        binding?.executePendingBindings()
    }
}
