/*
 * Binds each game to a horizontal list row through data binding. Pending bindings are executed
 * right away, so the row shows the new item at once instead of waiting for the next scheduled
 * binding pass.
 */
package com.zx.box.game.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.game.R
import com.zx.box.game.databinding.Game2HorItemListBinding

class Game2HorListAdapter :
    BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.game_2_hor_item_list) {

    override fun convert(holder: BaseViewHolder, item: GameVo) {
        val binding = DataBindingUtil.bind<Game2HorItemListBinding>(holder.itemView)
        binding?.apply {
            this.item = item
        }
        // Without this, a recycled row could briefly show the previous game's values until the
        // deferred binding runs.
        binding?.executePendingBindings()
    }

}
