/*
 * Binds each PackageInfoVo to a row of the app-picker list, sets its icon through setImageUrl, and
 * applies the bindings at once.
 */
package com.zx.box.vm.local.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zx.box.common.util.BitmapUtil.setImageUrl
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemChooseAppBinding
import com.zx.box.vm.local.model.PackageInfoVo

/**
 * 选择应用列表adapter
 */
class ChooseAppAdapter :
    BaseQuickAdapter<PackageInfoVo, BaseDataBindingHolder<VmItemChooseAppBinding>>(R.layout.vm_item_choose_app) {
    override fun convert(
        holder: BaseDataBindingHolder<VmItemChooseAppBinding>,
        item: PackageInfoVo
    ) {
        val binding = holder.dataBinding
        binding?.apply {
            setItem(item)
            setImageUrl(holder.getView<ImageView>(R.id.iv_icon), item.icon)
            // Applying now instead of on the next frame keeps a recycled row from briefly showing
            // the previous app.
            executePendingBindings()
        }
    }
}
