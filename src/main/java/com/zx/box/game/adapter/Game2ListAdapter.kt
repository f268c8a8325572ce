/*
 * Binds each GameVo to a sort-list row through data binding, and shows the divider on every row
 * except the last one in the adapter's data.
 */
package com.zx.box.game.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.game.R
import com.zx.box.game.databinding.GameSortItemListBinding

class Game2ListAdapter : BaseQuickAdapter<GameVo, BaseViewHolder>(R.layout.game_sort_item_list) {
    override fun convert(holder: BaseViewHolder, item: GameVo) {
        val binding: GameSortItemListBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.item = item
        // The last index is data.size - 1, so with 5 items only position 4 hides its line. Rows
        // drawn earlier keep their state until they are rebound.
        if (data.size - 1 == holder.layoutPosition) {
            binding?.line?.visibility = View.GONE
        } else {
            binding?.line?.visibility = View.VISIBLE
        }
        binding?.executePendingBindings()
    }
}
