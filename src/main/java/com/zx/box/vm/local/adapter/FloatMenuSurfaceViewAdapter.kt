/*
 * Binds each FloatWindowService.FloatViewVo in the float-ball menu list to its row by handing it
 * to the row's vmMenuItem view through initSurfaceView.
 */
package com.zx.box.vm.local.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemFloatMenuVmBinding
import com.zx.box.vm.local.service.FloatWindowService

/**
 * 悬浮球菜单多开列表
 */
class FloatMenuSurfaceViewAdapter :
    BaseQuickAdapter<FloatWindowService.FloatViewVo, BaseViewHolder>(R.layout.vm_item_float_menu_vm) {
    override fun convert(holder: BaseViewHolder, item: FloatWindowService.FloatViewVo) {
        // bind reuses the binding already attached to a recycled view and creates one only on
        // first use.
        val binding = DataBindingUtil.bind<VmItemFloatMenuVmBinding>(holder.itemView)

        binding?.vmMenuItem?.initSurfaceView(item)

        binding?.executePendingBindings()
    }
}
