/*
 * Binds each MyLikeVo to the like item layout through the holder's data binding and applies it
 * immediately.
 */
package com.zx.box.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemMyLikeBinding
import com.zx.box.mine.model.MyLikeVo

class MyLikeAdapter :
    BaseQuickAdapter<MyLikeVo, BaseDataBindingHolder<MineItemMyLikeBinding>>(R.layout.mine_item_my_like) {

    init {
        // Registers the avatar for child clicks, so avatar taps reach the item child click
        // listener set on this adapter.
        addChildClickViewIds(R.id.iv_avatar)
    }

    override fun convert(
        holder: BaseDataBindingHolder<MineItemMyLikeBinding>,
        item: MyLikeVo
    ) {
        holder.dataBinding?.apply {
            myLike = item
        }?.executePendingBindings()
    }
}
