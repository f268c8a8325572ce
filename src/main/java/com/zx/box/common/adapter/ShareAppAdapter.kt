/*
 * Shows ShareApp targets in item_share_app rows, each row rendering its entry through the layout's
 * data binding.
 */
package com.zx.box.common.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.R
import com.zx.box.common.databinding.ItemShareAppBinding
import com.zx.box.common.model.ShareApp

class ShareAppAdapter : BaseQuickAdapter<ShareApp, BaseViewHolder>(R.layout.item_share_app) {

    override fun convert(holder: BaseViewHolder, item: ShareApp) {
        val binding: ItemShareAppBinding? = DataBindingUtil.bind(holder.itemView)
        // The assignment plus executePendingBindings refreshes a recycled row with this entry at
        // once.
        binding?.let {
            it.data = item
            it.executePendingBindings()
        }
    }
}
