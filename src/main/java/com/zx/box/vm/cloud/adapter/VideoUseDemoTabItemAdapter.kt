/*
 * Renders TabInfo tabs and shows the selected one in bold. At first, an item is selected when its
 * code equals the constructor's code. resetSelect later moves the selection by index, updating
 * every item's flag and the typeface of the rows currently laid out.
 */
package com.zx.box.vm.cloud.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.TabInfo
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemTabUseDemoBinding

class VideoUseDemoTabItemAdapter(val code: Int) :
    BaseQuickAdapter<TabInfo, BaseViewHolder>(R.layout.vm_item_tab_use_demo, null) {

    /**
     * 重置selected
     */
    fun resetSelect(position: Int) {
        val size: Int = this.data.size
        for (i in 0 until size) {
            var itemData: TabInfo? = getItem(i)
            val isSelect: ObservableBoolean? = itemData?.isSelect
            if (isSelect != null) {
                isSelect.set(i == position)
            }
            // Rows that are not laid out give null and are skipped. When such a row is bound
            // later, convert takes its state from code, not from position.
            val titleView: View? = getViewByPosition(i, R.id.item_title)
            val textView: TextView = titleView as? TextView ?: continue
            textView.setTypeface(
                if (i == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            )
        }
    }

    override fun convert(holder: BaseViewHolder, item: TabInfo) {
        val bind = DataBindingUtil.bind<VmItemTabUseDemoBinding>(holder.itemView)
        // This is recomputed on every bind, so it overrides any selection that resetSelect set
        // earlier.
        item.isSelect = ObservableBoolean(code == item.code)
        bind?.itemTitle?.typeface = if (item.isSelect?.get() == true) {
            Typeface.DEFAULT_BOLD
        } else {
            Typeface.DEFAULT
        }
        bind?.data = item
        bind?.executePendingBindings()
    }
}
