/*
 * Shows at most four games from its data in game_four_item_list rows, binding each GameVo as the
 * layout's item.
 */
package com.zx.box.game.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.game.R
import com.zx.box.game.databinding.GameFourItemListBinding

class HomeFourGameAdapter :
    BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.game_four_item_list) {


    /**
     * Count is the data size capped at four: seven games give 4, two give 2, an empty list gives
     * 0.
     */
    override fun getItemCount(): Int {
        if (data.size >= 4) {
            return 4
        }
        return data.size
    }

    override fun convert(holder: BaseViewHolder, dataBean: GameVo) {
        val binding: GameFourItemListBinding? = DataBindingUtil.bind(holder.itemView)
        // Pending bindings are not executed here, so the values apply on the binding's next
        // scheduled pass.
        binding?.item = dataBean
    }
}
