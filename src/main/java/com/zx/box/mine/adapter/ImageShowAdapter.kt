/*
 * Binds each string item to the image-show layout through data binding, as the cells of a nested
 * image grid.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemImageShowBinding

class ImageShowAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.mine_item_image_show) {

    override fun convert(holder: BaseViewHolder, item: String) {
        // executePendingBindings applies the new string at once, so a recycled cell does not
        // briefly show its previous value.
        DataBindingUtil.bind<MineItemImageShowBinding>(holder.itemView)?.apply {
            data = item
        }?.executePendingBindings()
    }
}
