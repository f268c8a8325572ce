/*
 * Shows guild members for management and reports taps on each row's post area to an outside
 * listener, passing the tapped row's position in the adapter's data.
 */
package com.zx.box.mine.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemGuildMemberManageBinding
import com.zx.box.mine.model.GuildMemberVo

class GuildMemberManageAdapter : BaseQuickAdapter<GuildMemberVo, BaseViewHolder>(R.layout.mine_item_guild_member_manage) {

    /**
     * Null until a screen sets it; taps are ignored while it stays null.
     */
    var guildPostClickListener: GuildPostClickListener? = null

    override fun convert(holder: BaseViewHolder, item: GuildMemberVo) {
        val binding = DataBindingUtil.bind<MineItemGuildMemberManageBinding>(holder.itemView)
        binding?.let {
            it.data = item
            // The position is stored on the view at bind time and read back in the click handler,
            // so the callback reports the item this row was last bound to.
            it.llPost.tag = getItemPosition(item)
            it.llPost.setOnClickListener { view ->
                guildPostClickListener?.onItemClick(view.tag as Int, view)
            }
            it.executePendingBindings()
        }
    }

    /**
     * Callback for taps on a member's post area, given the position and the tapped view.
     */
    interface GuildPostClickListener {
        fun onItemClick(position: Int, view: View)
    }

}
