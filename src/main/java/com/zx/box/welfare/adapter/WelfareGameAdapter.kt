/*
 * Binds each WelfareGameData item to the select-game row through data binding. It registers the
 * start button for child clicks, so taps on it go to the adapter's child-click listener instead of
 * the row click.
 */
package com.zx.box.welfare.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareItemSelectGameBinding
import com.zx.box.welfare.model.WelfareGameData

/**
 * 主页游戏列表适配器
 */
class WelfareGameAdapter :
    BaseQuickAdapter<WelfareGameData, BaseViewHolder>(R.layout.welfare_item_select_game) {

    init {
        addChildClickViewIds(R.id.btn_start)
    }

    override fun convert(holder: BaseViewHolder, item: WelfareGameData) {
        DataBindingUtil.bind<WelfareItemSelectGameBinding>(holder.itemView)?.run {
            data = item
            // Flushes the binding right away, so a recycled row shows the new item in this pass.
            executePendingBindings()
        }
    }
}
