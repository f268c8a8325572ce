/*
 * Renders each GameVo in the game-hall recommended row by setting it on the row's data binding.
 */
package com.zx.box.game.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.game.R
import com.zx.box.game.databinding.GameItemGame2RecommendBinding

/**
 * @description 游戏大厅-推荐游戏适配器
 */
class RecommendGameAdapter :
  BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.game_item_game2_recommend) {
  override fun convert(holder: BaseViewHolder, item: GameVo) {
    val binding = DataBindingUtil.bind<GameItemGame2RecommendBinding>(holder.itemView)
    binding?.item = item
    // Flushes pending bindings at once, so reused item views never briefly show the previous game.
    binding?.executePendingBindings()
  }
}
