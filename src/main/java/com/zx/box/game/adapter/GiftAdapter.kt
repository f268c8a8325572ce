/*
 * Binds each GiftVo into a game detail gift row through the layout's gift variable, executing
 * pending bindings at once so the row shows the new gift as soon as convert returns.
 */
package com.zx.box.game.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.game.R
import com.zx.box.game.databinding.GameItemGameDetailGiftBinding
import com.zx.box.game.vo.GiftVo

class GiftAdapter :
    BaseQuickAdapter<GiftVo, BaseViewHolder>(R.layout.game_item_game_detail_gift) {

    override fun convert(holder: BaseViewHolder, item: GiftVo) {
        val binding: GameItemGameDetailGiftBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.gift = item
        binding?.executePendingBindings()
    }

}
