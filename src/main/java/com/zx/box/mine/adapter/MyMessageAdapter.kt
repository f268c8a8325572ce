/*
 * Shows each MessageVo as a list row by binding it to the row view's data-binding object and
 * flushing pending bindings at once, so the row is filled before it is drawn.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.MessageVo
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemMyMessageBinding

/**
 * 消息通知
 */
class MyMessageAdapter : BaseQuickAdapter<MessageVo, BaseViewHolder>(R.layout.mine_item_my_message) {

    override fun convert(holder: BaseViewHolder, item: MessageVo) {
        DataBindingUtil.bind<MineItemMyMessageBinding>(holder.itemView)?.apply {
            data = item
            executePendingBindings()
        }
    }
}
