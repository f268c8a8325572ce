/*
 * Shows the hot-search game ranking: rank images mark the first three positions, and a 1-based
 * number marks the rest.
 */
package com.zx.box.game.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.game.R
import com.zx.box.game.databinding.GameItemSearchHotBinding
import com.zx.box.game.vo.HotSearchGameVo

/**
 * @description 搜索热门游戏适配器
 */
class SearchHotGameAdapter :
  BaseQuickAdapter<HotSearchGameVo, BaseViewHolder>(R.layout.game_item_search_hot) {
  override fun convert(holder: BaseViewHolder, item: HotSearchGameVo) {
    val binding = DataBindingUtil.bind<GameItemSearchHotBinding>(holder.itemView)
    binding?.item = item
    // Sets the number first; positions 0 to 2 then clear it, so position 3 shows "4".
    binding?.tvOrder?.text = (holder.adapterPosition + 1).toString()
    // The else branch clears the image so a recycled row that showed a medal does not keep it at a
    // lower rank.
    when (holder.adapterPosition) {
      0 -> {
        binding?.tvOrder?.text = ""
        binding?.ivOrder?.setImageResource(R.drawable.img_signin_no1)
      }
      1 -> {
        binding?.tvOrder?.text = ""
        binding?.ivOrder?.setImageResource(R.drawable.img_signin_no2)
      }
      2 -> {
        binding?.tvOrder?.text = ""
        binding?.ivOrder?.setImageResource(R.drawable.img_signin_no3)
      }
      else -> binding?.ivOrder?.setImageDrawable(null)
    }
    binding?.executePendingBindings()
  }
}
