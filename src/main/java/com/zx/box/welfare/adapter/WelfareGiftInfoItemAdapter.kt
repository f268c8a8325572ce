/*
 * Shows each GiftInfoList entry in the gift-info row by setting it as the binding's data and
 * flushing at once. The constructor also takes a list-type number, exposed as giftListType.
 */
package com.zx.box.welfare.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareItemGiftInfoBinding
import com.zx.box.welfare.model.GiftInfoList

/**
 * 游戏礼包详情礼包列表适配器
 */
class WelfareGiftInfoItemAdapter(val giftListType: Int) :
    BaseQuickAdapter<GiftInfoList, BaseViewHolder>(R.layout.welfare_item_gift_info) {

    override fun convert(holder: BaseViewHolder, item: GiftInfoList) {
        DataBindingUtil.bind<WelfareItemGiftInfoBinding>(holder.itemView)?.run {
            data = item
            // Flushed immediately so a recycled row doesn't briefly show the previous entry.
            executePendingBindings()
        }
    }
}
