/*
 * Binds FillUpCardTask items into data-bound rows and registers btn_get for child-click callbacks.
 */
package com.zx.box.vm.sign.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemSignCardGetBinding
import com.zx.box.vm.sign.model.FillUpCardTask

class SignCardGetAdapter : BaseQuickAdapter<FillUpCardTask, BaseViewHolder>(
    R.layout.vm_item_sign_card_get
) {

    override fun convert(holder: BaseViewHolder, item: FillUpCardTask) {
        val bind = DataBindingUtil.bind<VmItemSignCardGetBinding>(holder.itemView)
        bind?.data = item
        // Applies the bound data at once, so the row is up to date before the visibility changes
        // below.
        bind?.executePendingBindings()
        // With exactly two items, each bound row hides its bottom line, and the row at position 0
        // gets its line made visible again if its view can be found.
        if (itemCount == 2) {
            bind?.lineItemBottom?.visibility = View.INVISIBLE
            getViewByPosition(0, R.id.line_item_bottom)?.visibility = View.VISIBLE
        }
    }

    init {
        addChildClickViewIds(R.id.btn_get)
    }
}
