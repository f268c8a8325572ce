/*
 * Lists frames the user owns, one FrameVo per row, through the mine_item_frame_own layout, which
 * sets it apart from FrameNotGainAdapter.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.FrameVo
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemFrameOwnBinding

class FrameOwnAdapter : BaseQuickAdapter<FrameVo, BaseViewHolder>(R.layout.mine_item_frame_own) {

    override fun convert(holder: BaseViewHolder, item: FrameVo) {
        // executePendingBindings applies the value at once, so a recycled row does not briefly
        // show the previous frame.
        val binding = DataBindingUtil.bind<MineItemFrameOwnBinding>(holder.itemView)
        binding?.data = item
        binding?.executePendingBindings()
    }
}
