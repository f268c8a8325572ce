/*
 * Binds each GameCategoryVo to a discover category row. The label is bold when the item's isSelect
 * is true.
 */
package com.zx.box.game.adapter

import android.graphics.Typeface
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.game.R
import com.zx.box.game.databinding.GameAdapterGameDiscoverBinding
import com.zx.box.game.vo.GameCategoryVo

class GameDiscoverAdapter :
    BaseQuickAdapter<GameCategoryVo, BaseViewHolder>(R.layout.game_adapter_game_discover) {
    override fun convert(holder: BaseViewHolder, item: GameCategoryVo) {
        val binding: GameAdapterGameDiscoverBinding? = DataBindingUtil.bind(holder.itemView)
        binding?.let {
            it.item = item
            val textView = it.text
            // The typeface is set once per bind, so a later change to isSelect shows only when the
            // row is bound again. A null value fails the == true check and gives the normal
            // weight.
            textView?.setTypeface(if (item.isSelect.get() == true)  Typeface.DEFAULT_BOLD else Typeface.DEFAULT)
        }

        binding?.executePendingBindings()
    }

}
