/*
 * Draws each GiftReceiveRecordGroup as a row that holds its own nested list. The group is bound to
 * the row layout, and a new GiftRecordItemAdapter with a vertical LinearLayoutManager is attached
 * to the row's rcv. Tapping a record in that nested list reports a tracking event, then opens a
 * goods, box-gift or gift detail screen chosen by rareGiftType.
 */
package com.zx.box.welfare.adapter

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.burypoint.BuryPointUtils.reportBuryPoint
import com.zx.box.common.util.RouterHelper
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareItemGiftRecordBinding
import com.zx.box.welfare.model.GiftReceiveRecord
import com.zx.box.welfare.model.GiftReceiveRecordGroup

class GiftRecordAdapter :
    BaseQuickAdapter<GiftReceiveRecordGroup, BaseViewHolder>(R.layout.welfare_item_gift_record) {
    override fun convert(holder: BaseViewHolder, item: GiftReceiveRecordGroup) {
        DataBindingUtil.bind<WelfareItemGiftRecordBinding>(holder.itemView)?.let {
            it.data = item
            it.rcv?.let { rcv ->
                val adapter = GiftRecordItemAdapter()
                // The listener belongs to this nested adapter, so every rebind replaces it
                // together with the adapter. The item is cast back to GiftReceiveRecord because
                // the callback only hands out the generic base adapter.
                adapter.setOnItemClickListener { baseAdapter, view, position ->
                    (baseAdapter.getItem(position) as GiftReceiveRecord).let { record ->
                        adapter.reportBuryPoint("E09", "E0901")
                        // 1: goods, 4: box gift, others: normal gift
                        when (record.rareGiftType) {
                            1 -> RouterHelper.Welfare.jump2GoodsDetail(record.giftInfoId)
                            4 -> RouterHelper.Welfare.jump2BoxGiftDetail(record.giftInfoId)
                            else -> RouterHelper.Welfare.jump2GiftDetail(
                                record.giftInfoId, 1, record.receiveTime
                            )
                        }
                    }
                }
                rcv.adapter = adapter
                rcv.layoutManager = LinearLayoutManager(rcv.context)
            }
        }
        DataBindingUtil.bind<WelfareItemGiftRecordBinding>(holder.itemView)?.executePendingBindings()
    }
}
