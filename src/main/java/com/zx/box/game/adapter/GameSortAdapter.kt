/*
 * Binds each GameSortVo into a game_adapter_game_sort row as the layout's item, executing pending
 * bindings at once so the row shows the new option as soon as convert returns.
 */
package com.zx.box.game.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.game.R
import com.zx.box.game.databinding.GameAdapterGameSortBinding
import com.zx.box.game.vo.GameSortVo

class GameSortAdapter :
    BaseQuickAdapter<GameSortVo, BaseViewHolder>(R.layout.game_adapter_game_sort) {
    override fun convert(holder: BaseViewHolder, item: GameSortVo) {
        val binding: GameAdapterGameSortBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.item = item
        binding?.executePendingBindings()
    }
}
