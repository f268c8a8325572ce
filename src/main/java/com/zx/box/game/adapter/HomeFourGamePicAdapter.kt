/*
 * Shows at most four games from its data in game_four_item_pic rows, binding each GameVo as the
 * layout's item.
 */
package com.zx.box.game.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.game.R
import com.zx.box.game.databinding.GameFourItemPicBinding

class HomeFourGamePicAdapter :
    BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.game_four_item_pic) {


    /**
     * Count is the data size capped at four: six games give 4, three give 3, an empty list gives
     * 0.
     */
    override fun getItemCount(): Int {
        if (data.size >= 4) {
            return 4
        }
        return data.size
    }

    override fun convert(holder: BaseViewHolder, itemBean: GameVo) {
        val binding: GameFourItemPicBinding? = DataBindingUtil.bind(holder.itemView)
        // Pending bindings are not executed here, so the values apply on the binding's next
        // scheduled pass.
        binding?.item = itemBean
    }

}
