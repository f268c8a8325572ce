/*
 * Shows guild search results, one GuildInfoVo per row, through the mine_item_guild_search layout
 * and its binding.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemGuildSearchBinding
import com.zx.box.mine.model.GuildInfoVo

class GuildSearchAdapter : BaseQuickAdapter<GuildInfoVo, BaseViewHolder>(R.layout.mine_item_guild_search) {

    override fun convert(holder: BaseViewHolder, item: GuildInfoVo) {
        // Each call rebinds the recycled row view to the current result item.
        val binding = DataBindingUtil.bind<MineItemGuildSearchBinding>(holder.itemView)
        binding?.let {
            it.data = item
            it.executePendingBindings()
        }
    }
}
