/*
 * Binds each IntegralMallVo to a welfare_item_integral_mall cell, which WelfareAdapter shows in a
 * two-column grid for its mall section. Each bind sets the data and then flushes it to the view at
 * once.
 */
package com.zx.box.welfare.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareItemIntegralMallBinding
import com.zx.box.welfare.model.IntegralMallVo

class IntegralMallAdapter :
    BaseQuickAdapter<IntegralMallVo, BaseViewHolder>(R.layout.welfare_item_integral_mall) {
    override fun convert(holder: BaseViewHolder, item: IntegralMallVo) {
        DataBindingUtil.bind<WelfareItemIntegralMallBinding>(holder.itemView)?.data = item
        DataBindingUtil.bind<WelfareItemIntegralMallBinding>(holder.itemView)?.executePendingBindings()
    }

}
