/*
 * Shows a list of DeviceResolutionVo entries, one adapter_resolution_item row each, by setting the
 * row's dataBean binding variable.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.DeviceResolutionVo
import com.zx.box.vm.databinding.AdapterResolutionItemBinding

/**
 *
 * Description:分辨率adapter
 */
class CloudResolutionAdapter() :
    BaseQuickAdapter<DeviceResolutionVo, BaseViewHolder>(R.layout.adapter_resolution_item) {
    override fun convert(holder: BaseViewHolder, item: DeviceResolutionVo) {
        // There is no executePendingBindings here, so the value reaches the views on the binding's
        // next scheduled pass; a null binding leaves the row untouched.
        DataBindingUtil.bind<AdapterResolutionItemBinding>(holder.itemView)?.dataBean = item
    }

}
