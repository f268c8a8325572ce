/*
 * Binds each VMAppMenuVo to a menu row by setting it on the row's data binding and applying the
 * bindings at once.
 */
package com.zx.box.vm.local.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmLayoutVmAppMenuBinding
import com.zx.box.vm.local.model.VMAppMenuVo

/**
 * 多开App菜单适配器
 */
class VMAppMenuAdapter : BaseQuickAdapter<VMAppMenuVo, BaseViewHolder>(R.layout.vm_layout_vm_app_menu) {
    override fun convert(holder: BaseViewHolder, item: VMAppMenuVo) {
        holder.run {
            // bind returns the binding already on a recycled row, creating it only the first time.
            val binding = DataBindingUtil.bind<VmLayoutVmAppMenuBinding>(itemView)
            binding?.setItem(item)

            binding?.executePendingBindings()
        }

    }


}
