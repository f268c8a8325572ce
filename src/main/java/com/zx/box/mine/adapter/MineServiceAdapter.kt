/*
 * Binds each MineServiceVo to the service item layout through the holder's data binding, one item
 * per row.
 */
package com.zx.box.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemServiceDotBinding
import com.zx.box.mine.model.MineServiceVo

class MineServiceAdapter :
    BaseQuickAdapter<MineServiceVo, BaseDataBindingHolder<MineItemServiceDotBinding>>(R.layout.mine_item_service_dot) {

    override fun convert(
        holder: BaseDataBindingHolder<MineItemServiceDotBinding>,
        item: MineServiceVo
    ) {
        // dataBinding may be null, in which case nothing is set; otherwise executePendingBindings
        // applies the item at once.
        holder.dataBinding?.apply {
            this.item = item
        }?.executePendingBindings()
    }
}
