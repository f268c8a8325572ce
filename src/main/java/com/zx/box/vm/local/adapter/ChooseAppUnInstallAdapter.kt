/*
 * Binds each PackageInfoVo to a row of the uninstalled-app picker, adds a size label when the item
 * has a size, sets the icon through setImageUrl and applies the bindings at once.
 */
package com.zx.box.vm.local.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zx.box.common.util.BitmapUtil.setImageUrl
import com.zx.box.common.util.FileUtils
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemChooseAppUnInstallBinding
import com.zx.box.vm.local.model.PackageInfoVo

/**
 * 选择未安装应用列表adapter
 */
class ChooseAppUnInstallAdapter :
    BaseQuickAdapter<PackageInfoVo, BaseDataBindingHolder<VmItemChooseAppUnInstallBinding>>(R.layout.vm_item_choose_app_un_install) {
    override fun convert(
        holder: BaseDataBindingHolder<VmItemChooseAppUnInstallBinding>,
        item: PackageInfoVo
    ) {
        val binding = holder.dataBinding
        binding?.apply {
            setItem(item)
            // Cleared first because rows are recycled: an item with a null size would otherwise
            // keep the size text of the row's previous item.
            tvSize.text = null
            item.size?.let {
                tvSize.text =
                    ResourceUtils.getString(R.string.vm_choose_app_size, FileUtils.formetFileSize(it.toLong()))
            }
            setImageUrl(holder.getView<ImageView>(R.id.iv_icon), item.icon)
            executePendingBindings()
        }

    }


}
