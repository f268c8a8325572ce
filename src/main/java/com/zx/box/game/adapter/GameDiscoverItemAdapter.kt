/*
 * Binds each GameVo to a discover list row through data binding. executePendingBindings applies
 * the item at once, so a recycled row never shows the previous item's values.
 */
package com.zx.box.game.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.game.R
import com.zx.box.game.databinding.GameDiscoverItemListBinding

class GameDiscoverItemAdapter :
    BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.game_discover_item_list) {
    override fun convert(holder: BaseViewHolder, item: GameVo) {
        val binding: GameDiscoverItemListBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.item = item
        binding?.executePendingBindings()
    }
}
