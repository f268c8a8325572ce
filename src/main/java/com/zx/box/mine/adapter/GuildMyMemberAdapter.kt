/*
 * Shows one guild member per row inside the nested list that GuildMyAdapter builds for each of its
 * rows.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemMyGuildMemberBinding
import com.zx.box.mine.model.GuildMemberVo

class GuildMyMemberAdapter : BaseQuickAdapter<GuildMemberVo, BaseViewHolder>(R.layout.mine_item_my_guild_member) {

    override fun convert(holder: BaseViewHolder, item: GuildMemberVo) {
        // This adapter is the inner list; each outer row of GuildMyAdapter passes it a fresh
        // member list.
        val binding = DataBindingUtil.bind<MineItemMyGuildMemberBinding>(holder.itemView)
        binding?.let {
            it.data = item
            it.executePendingBindings()
        }
    }

}
