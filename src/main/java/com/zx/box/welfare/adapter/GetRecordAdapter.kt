/*
 * Binds each GiftReceiveRecord to a welfare_item_get_record row through data binding. The values
 * are flushed at once with executePendingBindings, so a recycled row never draws the previous
 * record's values.
 */
package com.zx.box.welfare.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareItemGetRecordBinding
import com.zx.box.welfare.model.GiftReceiveRecord

class GetRecordAdapter :
    BaseQuickAdapter<GiftReceiveRecord, BaseViewHolder>(R.layout.welfare_item_get_record) {
    override fun convert(holder: BaseViewHolder, item: GiftReceiveRecord) {
        DataBindingUtil.bind<WelfareItemGetRecordBinding>(holder.itemView)?.let {
            it.data = item
            it.executePendingBindings()
        }
    }

}
