/*
 * Binds each VipTaskRecordVoItem to a task-record row through the binding's task variable, then
 * flushes bindings so the row shows the item immediately.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemTaskRecordBinding
import com.zx.box.mine.model.VipTaskRecordVoItem

/**
 * VIP任务记录
 */
class VipTaskRecordAdapter : BaseQuickAdapter<VipTaskRecordVoItem, BaseViewHolder>(R.layout.mine_item_task_record) {
    override fun convert(holder: BaseViewHolder, item: VipTaskRecordVoItem) {
        // When the row view has no binding, the safe calls skip both assignment and flush.
        DataBindingUtil.bind<MineItemTaskRecordBinding>(holder.itemView)?.apply {
            task = item
        }?.executePendingBindings()
    }
}
