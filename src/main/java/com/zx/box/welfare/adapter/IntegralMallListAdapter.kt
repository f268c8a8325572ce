/*
 * Binds each IntegralMallVo to a welfare_item_integral_mall_list row, using the same data type as
 * IntegralMallAdapter but a different layout. Setting the data and then calling
 * executePendingBindings applies the values right away, so a recycled row shows the new item.
 */
package com.zx.box.welfare.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareItemIntegralMallListBinding
import com.zx.box.welfare.model.IntegralMallVo

class IntegralMallListAdapter :
    BaseQuickAdapter<IntegralMallVo, BaseViewHolder>(R.layout.welfare_item_integral_mall_list) {
    override fun convert(holder: BaseViewHolder, item: IntegralMallVo) {
        DataBindingUtil.bind<WelfareItemIntegralMallListBinding>(holder.itemView)?.data = item
        DataBindingUtil.bind<WelfareItemIntegralMallListBinding>(holder.itemView)
            ?.executePendingBindings()
    }
}
