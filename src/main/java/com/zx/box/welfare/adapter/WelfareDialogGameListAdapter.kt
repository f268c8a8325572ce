/*
 * Binds each WelfareGameData to a welfare_adapter_game_item row. The binding is applied at once
 * with executePendingBindings, so a reused row shows the new game instead of the previous one.
 */
package com.zx.box.welfare.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareAdapterGameItemBinding
import com.zx.box.welfare.model.WelfareGameData

class WelfareDialogGameListAdapter :
    BaseQuickAdapter<WelfareGameData, BaseViewHolder>(R.layout.welfare_adapter_game_item) {
    override fun convert(holder: BaseViewHolder, item: WelfareGameData) {
        DataBindingUtil.bind<WelfareAdapterGameItemBinding>(holder.itemView)?.let {
            it.data = item
            it.executePendingBindings()
        }
    }
}
