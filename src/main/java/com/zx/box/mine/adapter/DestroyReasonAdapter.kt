/*
 * Fills each row of a list with one account-deletion reason, using the row layout set in the
 * constructor and its generated binding class, whose data variable receives the LogoutReasonVo
 * item.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemDestroyReasonBinding
import com.zx.box.mine.model.LogoutReasonVo

class DestroyReasonAdapter : BaseQuickAdapter<LogoutReasonVo, BaseViewHolder>(R.layout.mine_item_destroy_reason) {

    override fun convert(holder: BaseViewHolder, item: LogoutReasonVo) {
        // When bind yields null, the safe call skips the row and leaves it unfilled.
        val binding = DataBindingUtil.bind<MineItemDestroyReasonBinding>(holder.itemView)
        binding?.let {
            it.data = item
            it.executePendingBindings()
        }
    }
}
