/*
 * Renders each CloudDeviceVo as one menu action row from vm_item_menu_action, handing the item to
 * the row's data binding.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemMenuActionBinding

/**
 *
 * Description:菜单操作
 */
class CloudMenuActionAdapter() :
    BaseQuickAdapter<CloudDeviceVo, BaseViewHolder>(R.layout.vm_item_menu_action) {


    /**
     * executePendingBindings applies the new item at once, so a recycled row does not show the
     * previous action for a frame; a null binding leaves the row untouched.
     */
    override fun convert(holder: BaseViewHolder, item: CloudDeviceVo) {
        val binding = DataBindingUtil.bind<VmItemMenuActionBinding>(holder.itemView)
        binding?.action = item
        binding?.executePendingBindings()
    }

}
