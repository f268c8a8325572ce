/*
 * Lists PopMoreVo options in item_pop_more rows, binding each option into its row view on every
 * convert call.
 */
package com.zx.box.common.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.R
import com.zx.box.common.databinding.ItemPopMoreBinding
import com.zx.box.common.model.PopMoreVo

class PopMoreAdapter : BaseQuickAdapter<PopMoreVo, BaseViewHolder>(R.layout.item_pop_more) {

    override fun convert(holder: BaseViewHolder, item: PopMoreVo) {
        val binding: ItemPopMoreBinding? = DataBindingUtil.bind(holder.itemView)
        // The binding is fetched per call because rows are recycled and may now hold a different
        // option.
        binding?.let {
            it.data = item
            it.executePendingBindings()
        }
    }
}
