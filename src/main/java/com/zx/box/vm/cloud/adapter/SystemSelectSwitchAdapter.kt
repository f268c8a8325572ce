/*
 * Shows a single-choice list of SystemOsVo rows in which the selected row's text is bold.
 * Selection is kept in each item's observable isSelect flag. resetSelect sets the flags and
 * restyles the rows that have views. convert styles each row as it is bound, covering rows that
 * had no view during resetSelect. getSelectedItem returns the first flagged item, or null.
 */
package com.zx.box.vm.cloud.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.SystemOsVo
import com.zx.box.vm.R
import com.zx.box.vm.databinding.AdapterSystemSelectSwitchBinding

class SystemSelectSwitchAdapter : BaseQuickAdapter<SystemOsVo, BaseViewHolder>(R.layout.adapter_system_select_switch) {

    fun getSelectedItem(): SystemOsVo? {
        for (data in data) {
            if (data.isSelect.get()) return data
        }
        return null
    }

    /**
     * With position 1 in a list of 3, only index 1 stays selected. Rows whose view lookup gives
     * null are skipped by the as? cast.
     */
    fun resetSelect(position: Int) {
        for (index in 0 until data.size) {
            data[index].isSelect.set(index == position)
            (getViewByPosition(index,R.id.content) as? TextView)?.typeface  =
                if(index == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    override fun convert(holder: BaseViewHolder, item: SystemOsVo) {
        DataBindingUtil.bind<AdapterSystemSelectSwitchBinding>(holder.itemView)?.let {
            it.data = item
            // Both branches set the typeface, since a recycled row keeps its last typeface.
            if (item.isSelect.get()) {
                it.content.typeface = Typeface.DEFAULT_BOLD
            } else {
                it.content.typeface = Typeface.DEFAULT
            }
            it.executePendingBindings()
        }

    }
}
