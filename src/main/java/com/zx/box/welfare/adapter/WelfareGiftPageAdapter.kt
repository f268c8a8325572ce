/*
 * Binds each PageIcon into the gift-page item layout through data binding, setting it as the
 * binding's data and flushing the binding immediately so recycled views show current content.
 */
package com.zx.box.welfare.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareItemGiftPageBinding
import com.zx.box.welfare.model.PageIcon

/**
 * 游戏礼包详情二级页适配器
 */
class WelfareGiftPageAdapter :
    BaseQuickAdapter<PageIcon, BaseViewHolder>(R.layout.welfare_item_gift_page) {

    override fun convert(holder: BaseViewHolder, item: PageIcon) {
        DataBindingUtil.bind<WelfareItemGiftPageBinding>(holder.itemView)?.run {
            data = item
            executePendingBindings()
        }
    }
}
