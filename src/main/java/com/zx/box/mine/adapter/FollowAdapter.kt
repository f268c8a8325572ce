/*
 * Shows a follow list, one FansOrFollowVo per row, with the same item model as FansAdapter but
 * through the separate mine_item_follow layout and its binding.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemFollowBinding
import com.zx.box.mine.model.FansOrFollowVo

class FollowAdapter : BaseQuickAdapter<FansOrFollowVo, BaseViewHolder>(R.layout.mine_item_follow) {

    override fun convert(holder: BaseViewHolder, item: FansOrFollowVo) {
        // A null binding makes both safe calls no-ops and leaves the row unfilled.
        val binding = DataBindingUtil.bind<MineItemFollowBinding>(holder.itemView)
        binding?.data = item
        binding?.executePendingBindings()
    }
}
