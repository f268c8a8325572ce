/*
 * Lists PhoneModelVo entries in mine_item_pop_phone_model rows, setting each entry as the
 * binding's data when a row is shown.
 */
package com.zx.box.common.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.R
import com.zx.box.common.bean.PhoneModelVo
import com.zx.box.common.databinding.MineItemPopPhoneModelBinding

class PopPhoneModelAdapter :
    BaseQuickAdapter<PhoneModelVo, BaseViewHolder>(R.layout.mine_item_pop_phone_model) {

    override fun convert(holder: BaseViewHolder, item: PhoneModelVo) {
        val binding: MineItemPopPhoneModelBinding? = DataBindingUtil.bind(holder.itemView)
        // Pending bindings are flushed right away so the row reflects this entry before it is laid
        // out.
        binding?.let {
            it.data = item
            it.executePendingBindings()
        }
    }
}
