/*
 * Shows growth records, one UserLevelRecordVo per row, through the mine_item_grow_record layout.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemGrowRecordBinding
import com.zx.box.mine.model.UserLevelRecordVo

class GrowRecordAdapter : BaseQuickAdapter<UserLevelRecordVo, BaseViewHolder>(R.layout.mine_item_grow_record) {

    override fun convert(holder: BaseViewHolder, item: UserLevelRecordVo) {
        val binding = DataBindingUtil.bind<MineItemGrowRecordBinding>(holder.itemView)
        // The binding variable here is named item, not data as in the other adapters, so layout
        // expressions must use that name.
        binding?.item = item
        binding?.executePendingBindings()
    }

}
