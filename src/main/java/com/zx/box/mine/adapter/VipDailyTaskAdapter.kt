/*
 * Binds each VipTaskInfoVoItem to a daily-task row through the binding's task variable, then
 * flushes bindings so the row shows the item before it is drawn.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemDailyTaskBinding
import com.zx.box.mine.model.VipTaskInfoVoItem

/**
 * VIP每日任务
 */
class VipDailyTaskAdapter : BaseQuickAdapter<VipTaskInfoVoItem, BaseViewHolder>(R.layout.mine_item_daily_task) {

    override fun convert(holder: BaseViewHolder, item: VipTaskInfoVoItem) {
        // When the row view has no binding, the safe calls skip both assignment and flush.
        DataBindingUtil.bind<MineItemDailyTaskBinding>(holder.itemView)?.apply {
            task = item
        }?.executePendingBindings()
    }
}
