/*
 * Binds GameVo entries into the game-hall list rows and hides the divider under the last row.
 */
package com.zx.box.game.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.game.R
import com.zx.box.game.databinding.GameSortItemListNewBinding

/**
 * @description 游戏大厅-游戏适配器
 */
class NewGame2ListAdapter :
  BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.game_sort_item_list_new) {
  override fun convert(holder: BaseViewHolder, item: GameVo) {
    // bind returns the binding already attached to a recycled row, or creates one on first use.
    val binding = DataBindingUtil.bind<GameSortItemListNewBinding>(holder.itemView)
    binding?.item = item
    // With 5 items, only position 4 equals size - 1 and loses its divider; the else branch
    // restores it on recycled rows.
    if (data.size - 1 == holder.layoutPosition) {
      binding?.line?.visibility = View.GONE
    } else {
      binding?.line?.visibility = View.VISIBLE
    }
    binding?.executePendingBindings()
  }
}
