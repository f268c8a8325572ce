/*
 * Shows a fans list, one FansOrFollowVo per row, by setting the item as the data variable of the
 * row's generated binding.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemFansBindingImpl
import com.zx.box.mine.model.FansOrFollowVo

class FansAdapter : BaseQuickAdapter<FansOrFollowVo, BaseViewHolder>(R.layout.mine_item_fans) {

    override fun convert(holder: BaseViewHolder, item: FansOrFollowVo) {
        // executePendingBindings pushes the new item into the views at once rather than on the
        // next frame.
        val binding = DataBindingUtil.bind<MineItemFansBindingImpl>(holder.itemView)
        binding?.data = item
        binding?.executePendingBindings()
    }


}
