/*
 * Shows the cloud-device list with two row layouts chosen by each item's itemType: 1 uses the
 * active layout and 0 uses the stopped one. Only these two types have a layout registered here.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.CloudDeviceVo
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemCloudListBinding
import com.zx.box.vm.databinding.VmItemCloudListStopBinding

/**
 * 云主机列表
 */
class CloudListAdapter : BaseMultiItemQuickAdapter<CloudDeviceVo, BaseViewHolder>() {
    init {
        // 1: 可用, 0: 已停用
        addItemType(1, R.layout.vm_item_cloud_list)
        addItemType(0, R.layout.vm_item_cloud_list_stop)
    }

    override fun convert(holder: BaseViewHolder, item: CloudDeviceVo) {
        // Each branch binds with the binding class of its own layout; an itemType other than 1 or
        // 0 matches no branch and is left unbound.
        when (item.itemType) {
            1 -> {
                val binding: VmItemCloudListBinding? = DataBindingUtil.bind(holder.itemView)
                binding?.setData(item)
                binding?.executePendingBindings()
            }
            0 ->{
                val binding : VmItemCloudListStopBinding? = DataBindingUtil.bind(holder.itemView)
                binding?.setData(item)
                binding?.executePendingBindings()
            }
        }
    }

}
