/*
 * Binds each applying player into the linking-player row layout through data binding, skipping
 * views that yield no binding.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.ApplyUser
import com.zx.box.vm.databinding.VmItemLinkingPlayerBinding

class CloudLinkingPlayerAdapter : BaseQuickAdapter<ApplyUser, BaseViewHolder>(R.layout.vm_item_linking_player) {

    override fun convert(holder: BaseViewHolder, item: ApplyUser) {
        DataBindingUtil.bind<VmItemLinkingPlayerBinding>(holder.itemView)?.let { binding ->
            binding.player = item
            binding.executePendingBindings()
        }
    }

}
