/*
 * Binds each GameVo into a game_more_item_list row as the layout's item, executing pending
 * bindings at once so the row shows the new game as soon as convert returns.
 */
package com.zx.box.game.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.game.R
import com.zx.box.game.databinding.GameMoreItemListBinding

class GameMoreListAdapter : BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.game_more_item_list){

    override fun convert(holder: BaseViewHolder, item: GameVo) {
        val binding: GameMoreItemListBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.item = item
        binding?.executePendingBindings()
    }
}
