/*
 * Shows members to choose from, one GuildMemberVo per row, through the
 * mine_item_guild_select_member layout and its binding.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemGuildSelectMemberBinding
import com.zx.box.mine.model.GuildMemberVo

class GuildMemberSelectAdapter : BaseQuickAdapter<GuildMemberVo, BaseViewHolder>(R.layout.mine_item_guild_select_member) {

    override fun convert(holder: BaseViewHolder, item: GuildMemberVo) {
        // A null binding makes the let block skip the row entirely.
        val binding = DataBindingUtil.bind<MineItemGuildSelectMemberBinding>(holder.itemView)
        binding?.let {
            it.data = item
            it.executePendingBindings()
        }
    }
}
