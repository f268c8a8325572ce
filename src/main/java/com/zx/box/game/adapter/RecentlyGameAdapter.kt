/*
 * Renders each GameVo in the game-hall recently played row by setting it on the row's data
 * binding.
 */
package com.zx.box.game.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.game.R
import com.zx.box.game.databinding.GameItemGame2RecentlyBinding

/**
 * @description 游戏大厅-最近游戏适配器
 */
class RecentlyGameAdapter :
  BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.game_item_game2_recently) {


  override fun convert(holder: BaseViewHolder, item: GameVo) {
    val binding = DataBindingUtil.bind<GameItemGame2RecentlyBinding>(holder.itemView)
    binding?.item = item
    // Applies the bound values now, so a recycled row shows the new game immediately rather than
    // after the next frame.
    binding?.executePendingBindings()
  }
}
