/*
 * Shows any BaseItemModel subtype in adapter_item_manager rows, so one adapter class serves
 * several item types through the same layout binding.
 */
package com.zx.box.common.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.R
import com.zx.box.common.bean.BaseItemModel
import com.zx.box.common.databinding.AdapterItemManagerBinding

class ItemManagerAdapter<T: BaseItemModel> : BaseQuickAdapter<T, BaseViewHolder>(R.layout.adapter_item_manager) {
    override fun convert(holder: BaseViewHolder, item: T) {
        val binding = DataBindingUtil.bind<AdapterItemManagerBinding>(holder.itemView)
        // Pending bindings run immediately so a recycled row never shows the previous item's
        // values.
        binding?.run {
            this.data = item
            executePendingBindings()
        }
    }
}
