/*
 * Binds each menu item to the adapter_menu_item layout through data binding and applies the
 * bindings at once, so the row shows its item when convert returns.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.vm.R
import com.zx.box.vm.cloud.ui.widget.TelriBexMenuDialog
import com.zx.box.vm.databinding.AdapterMenuItemBinding

class MenuItemAdapter : BaseQuickAdapter<TelriBexMenuDialog.MenuItemVo, BaseViewHolder>(R.layout.adapter_menu_item) {
    override fun convert(holder: BaseViewHolder, item: TelriBexMenuDialog.MenuItemVo) {
        val binding = DataBindingUtil.bind<AdapterMenuItemBinding>(holder.itemView)
        binding?.let {
            it.data = item
        }

        // If bind returns null, nothing is set on the row.
        binding?.executePendingBindings()
    }
}
