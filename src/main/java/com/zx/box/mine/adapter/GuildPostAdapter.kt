/*
 * Lists guild posts in a popup, one GuildPostVo per row, and hides the divider under the last row.
 */
package com.zx.box.mine.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemPopGuildPostBinding
import com.zx.box.mine.model.GuildPostVo

class GuildPostAdapter : BaseQuickAdapter<GuildPostVo, BaseViewHolder>(R.layout.mine_item_pop_guild_post) {

    override fun convert(holder: BaseViewHolder, item: GuildPostVo) {
        val binding = DataBindingUtil.bind<MineItemPopGuildPostBinding>(holder.itemView)
        binding?.let {
            it.data = item
            // With 3 posts, the item at index 2 equals 3 minus 1, so its divider is gone while the
            // first two keep theirs.
            it.vDivider.visibility = if (getItemPosition(item) == data.size - 1) View.GONE else View.VISIBLE
            it.executePendingBindings()
        }
    }

}
