/*
 * Binds SystemOsVo rows through data binding. The type given to the constructor is passed to every
 * row's binding together with its item, so the layout can show rows differently by type.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.SystemOsVo
import com.zx.box.vm.R
import com.zx.box.vm.databinding.AdapterSystemSelectBinding

class SystemSelectAdapter(val type: Int) : BaseQuickAdapter<SystemOsVo, BaseViewHolder>(R.layout.adapter_system_select) {

    override fun convert(holder: BaseViewHolder, item: SystemOsVo) {
        DataBindingUtil.bind<AdapterSystemSelectBinding>(holder.itemView)?.let {
            it.type = type
            it.data = item
            it.executePendingBindings()
        }
    }
}
