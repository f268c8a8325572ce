/*
 * Binds cloud devices into the common module's item_dialog_list layout, taking R and the binding
 * class from that module rather than this one.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.R
import com.zx.box.common.databinding.ItemDialogListBinding
import com.zx.box.common.model.CloudDeviceVo

class CloudDeviceAdapter : BaseQuickAdapter<CloudDeviceVo, BaseViewHolder>(R.layout.item_dialog_list) {
    override fun convert(holder: BaseViewHolder, item: CloudDeviceVo) {
        val binding = DataBindingUtil.bind<ItemDialogListBinding>(holder.itemView)
        // A row whose view yields no binding is left unbound.
        binding?.let {
            binding.data = item
            binding.executePendingBindings()
        }
    }
}
