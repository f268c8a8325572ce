/*
 * Binds each TaskVo to a task-center row through the binding's task variable and flushes bindings,
 * so the row already shows its item when it is drawn.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemDayTaskBinding
import com.zx.box.mine.model.TaskVo

/**
 * 任务中心
 */
class TaskAdapter : BaseQuickAdapter<TaskVo, BaseViewHolder>(R.layout.mine_item_day_task) {

    override fun convert(holder: BaseViewHolder, item: TaskVo) {
        DataBindingUtil.bind<MineItemDayTaskBinding>(holder.itemView)?.apply {
            task = item
        }?.executePendingBindings()
    }
}
