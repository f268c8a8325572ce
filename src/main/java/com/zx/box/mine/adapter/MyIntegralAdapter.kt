/*
 * Binds each IntegralListVo row of the points list to its item layout through data binding.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemMyIntegralBinding
import com.zx.box.mine.model.IntegralListVo

class MyIntegralAdapter :
    BaseQuickAdapter<IntegralListVo, BaseViewHolder>(R.layout.mine_item_my_integral) {
    override fun convert(holder: BaseViewHolder, item: IntegralListVo) {
        // Binds the item view on each convert call and flushes pending bindings at once, so a
        // reused row shows the new entry immediately.
        DataBindingUtil.bind<MineItemMyIntegralBinding>(holder.itemView)?.apply {
            this.item = item
        }?.executePendingBindings()
    }
}
