/*
 * Renders each BaseListDialogVo as an item_dialog_list row by pushing the entry into the row's
 * data binding.
 */
package com.zx.box.common.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.R
import com.zx.box.common.databinding.ItemDialogListBinding
import com.zx.box.common.model.BaseListDialogVo

class DialogListAdapter : BaseQuickAdapter<BaseListDialogVo, BaseViewHolder>(R.layout.item_dialog_list) {
    override fun convert(holder: BaseViewHolder, item: BaseListDialogVo) {
        // bind reuses the binding already attached to a recycled row view, or creates it the first
        // time that view is bound.
        val binding: ItemDialogListBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.let {
            it.data = item
            it.executePendingBindings()
        }
    }
}
