/*
 * Binds each WelfareGift into the gift-pack row through data binding. It also sets the avatar's
 * start margin per row, so only the item at position 0 is indented from the list edge.
 */
package com.zx.box.welfare.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.util.DensityUtil
import com.zx.box.welfare.R
import com.zx.box.welfare.databinding.WelfareItemGiftPackBinding
import com.zx.box.welfare.model.WelfareGift

/**
 * 顶部游戏礼包适配器
 */
class WelfareGiftAdapter :
    BaseQuickAdapter<WelfareGift, BaseViewHolder>(R.layout.welfare_item_gift_pack) {

    /**
     * Converted from 16dp to pixels once, when the adapter is built, and cast to Int only when
     * applied.
     */
    private val marginStart =
        DensityUtil.dp2px(dpValue = 16f)

    override fun convert(holder: BaseViewHolder, item: WelfareGift) {
        DataBindingUtil.bind<WelfareItemGiftPackBinding>(holder.itemView)?.run {
            data = item

            //负责修改第一个Item的marginStart
            val layoutParams = ivAvatar.layoutParams as ConstraintLayout.LayoutParams
            // Recycled views keep their old layout params, so rows other than the first must be
            // reset to 0 explicitly; the position comes from looking the item up in the data list.
            layoutParams.marginStart = if (getItemPosition(item) == 0) marginStart.toInt() else 0

            executePendingBindings()
        }
    }
}
