/*
 * Binds each sort option to its row layout through data binding.
 */
package com.zx.box.game.ui.wiget.pop

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.game.R
import com.zx.box.game.databinding.DiscoverGameItemPopMoreBinding
import com.zx.box.game.vo.DiscoverGameSortVo

class PopDiscoverGameMoreAdapter : BaseQuickAdapter<DiscoverGameSortVo, BaseViewHolder>(
    R.layout.discover_game_item_pop_more
) {
    override fun convert(holder: BaseViewHolder, item: DiscoverGameSortVo) {
        // If the row view has no data binding layout, bind returns null and the row is left
        // unbound.
        val binding: DiscoverGameItemPopMoreBinding? = DataBindingUtil.bind(holder.itemView)
        if (binding != null) {
            binding.data = item
            // Applies the new item at once, so a recycled row does not show the previous item's
            // values.
            binding.executePendingBindings()
        }
    }
}
