/*
 * Binds cloud devices for the switch-device dialog, using the layout vm_item_dialog_cloud_phone
 * with the VmItemDialogTelriBexBinding class. Registering the row's root view for child clicks
 * makes a tap anywhere on the row reach the child-click listener.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemDialogTelriBexBinding

/** 切换云主机列表 */
class CloudChangeAdapter : BaseQuickAdapter<CloudDeviceVo, BaseViewHolder>(
    R.layout.vm_item_dialog_cloud_phone) {
    init {
        addChildClickViewIds(R.id.cl_change_phone_root)
    }

    override fun convert(holder: BaseViewHolder, item: CloudDeviceVo) {
        val binding = DataBindingUtil.bind<VmItemDialogTelriBexBinding>(holder.itemView)
        // When bind returns null, the row is left unbound.
        binding?.let {
            binding.data = item
            binding.executePendingBindings()
        }
    }
}
