/*
 * Lists frames not yet gained, one FrameVo per row, binding the item as the data variable of the
 * mine_item_frame_not_gain layout.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.FrameVo
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemFrameNotGainBinding

class FrameNotGainAdapter : BaseQuickAdapter<FrameVo, BaseViewHolder>(R.layout.mine_item_frame_not_gain) {

    override fun convert(holder: BaseViewHolder, item: FrameVo) {
        // The binding is looked up on the recycled row view, so each call rebinds the view to the
        // current item.
        val binding = DataBindingUtil.bind<MineItemFrameNotGainBinding>(holder.itemView)
        binding?.data = item
        binding?.executePendingBindings()
    }

}
