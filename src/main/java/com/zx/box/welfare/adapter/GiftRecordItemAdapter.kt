/*
 * Binds each GiftReceiveRecord in a group's nested list and turns a divider on or off through the
 * isShowLine observable.
 */
package com.zx.box.welfare.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareItemGiftRecordItemBinding
import com.zx.box.welfare.model.GiftReceiveRecord

class GiftRecordItemAdapter :
    BaseQuickAdapter<GiftReceiveRecord, BaseViewHolder>(R.layout.welfare_item_gift_record_item) {
    override fun convert(holder: BaseViewHolder, item: GiftReceiveRecord) {
        DataBindingUtil.bind<WelfareItemGiftRecordItemBinding>(holder.itemView)?.let {
            it.data = item
        }
        // No divider line after the last item
        val ob = ObservableBoolean(holder.layoutPosition != data.size - 1)
        DataBindingUtil.bind<WelfareItemGiftRecordItemBinding>(holder.itemView)?.isShowLine = ob
        DataBindingUtil.bind<WelfareItemGiftRecordItemBinding>(holder.itemView)?.executePendingBindings()

    }

}
