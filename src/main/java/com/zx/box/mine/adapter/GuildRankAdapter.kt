/*
 * Shows guild rankings, one GuildRankVo per row, through the mine_item_guild_rank layout and its
 * binding.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemGuildRankBinding
import com.zx.box.mine.model.GuildRankVo

class GuildRankAdapter : BaseQuickAdapter<GuildRankVo, BaseViewHolder>(R.layout.mine_item_guild_rank) {

    override fun convert(holder: BaseViewHolder, item: GuildRankVo) {
        // A null binding makes the let block skip this row.
        val binding = DataBindingUtil.bind<MineItemGuildRankBinding>(holder.itemView)
        binding?.let {
            it.data = item
            it.executePendingBindings()
        }
    }
}
