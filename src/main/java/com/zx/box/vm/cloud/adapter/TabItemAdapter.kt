/*
 * Renders TabInfo tabs through data binding and keeps the selected tab bold, with text colors
 * chosen by a play type. convert stores each bound holder in selectMap under its layout position,
 * so resetSelect can restyle visible rows directly without rebinding them. resetSelect also saves
 * the position and play type, so rows bound later pick up the same state. Width, margins and text
 * style are applied in convert only when the list has four or more items.
 */
package com.zx.box.vm.cloud.adapter

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.model.TabInfo
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.ResourceUtils
import com.zx.box.vm.R
import com.zx.box.vm.databinding.VmItemTabBinding

class TabItemAdapter : BaseQuickAdapter<TabInfo, BaseViewHolder>(R.layout.vm_item_tab, null) {
    /**
     * Maps a layout position to that row's selection flag and holder. Each holder sits under at
     * most one key, because convert removes its old entry before adding the new one.
     */
    private val selectMap: HashMap<Int, HolderCacheVo> = HashMap()
    /**
     * Both start at 0, so the first item is selected with play type 0 until resetSelect is called.
     */
    private var currentSelectPosition: Int = 0
    private var currentPlayType: Int = 0

    data class HolderCacheVo(
        val isSelected: ObservableBoolean?,
        val holder: BaseViewHolder?
    )


    /**
     * Selected titles are bold. A playType of 3 or more uses cl_white or cl_80white, and lower
     * values use cl_141418 or cl_323238. For example, playType 3 and selected gives bold cl_white.
     */
    @Synchronized
    private fun setViewStyle(view: TextView, isSelected: Boolean, playType: Int) {
        view.typeface = if (isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        view.setTextColor(
            if (playType >= 3) {
                ResourceUtils.getColor(if (isSelected) R.color.cl_white else R.color.cl_80white)
            } else {
                ResourceUtils.getColor(if (isSelected) R.color.cl_141418 else R.color.cl_323238)
            }
        )
    }

    /**
     * 设置viewwidth
     */
    private fun setViewWidth(
        bind: VmItemTabBinding,
        position: Int
    ) {
        val rootParams =
            bind.clRoot.layoutParams
        rootParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        val params = bind.container.layoutParams as ConstraintLayout.LayoutParams
        params.leftMargin = DensityUtil.dp2pxInt(dpValue = 24f)
        // Only the last item also gets a 24dp right margin, so the row ends with the same gap it
        // starts with. With 5 items, only position 4 gets it.
        if (position == (data.size - 1)) {
            params.rightMargin = DensityUtil.dp2pxInt(dpValue = 24f)
        } else {
            params.rightMargin = 0
        }
    }

    /**
     * Only rows recorded in selectMap are restyled here. Items not yet bound take the new state in
     * convert from currentSelectPosition and currentPlayType.
     */
    fun resetSelect(position: Int, playType: Int) {
        currentSelectPosition = position
        currentPlayType = playType
        val iterator = selectMap.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val itemPosition = entry.key
            val itemData = entry.value
            itemData?.isSelected?.set(itemPosition == position)
            val titleView = itemData?.holder?.itemView?.findViewById<TextView>(R.id.title)
            titleView?.let {
                setViewStyle(it, itemPosition == position, playType)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: TabInfo) {
        val bind = DataBindingUtil.bind<VmItemTabBinding>(holder.itemView)
        // A new flag replaces any earlier one, so the selection follows currentSelectPosition
        // rather than the item's previous state.
        item.isSelect = ObservableBoolean(holder.layoutPosition == currentSelectPosition)
        // A recycled holder may still be stored under its old position. Dropping it first keeps
        // resetSelect from styling a row that now shows other data.
        selectMap.values.removeAll { it.holder === holder }
        selectMap[holder.layoutPosition] = HolderCacheVo(item.isSelect, holder)
        // With fewer than four items, neither the margins nor setViewStyle run, so the layout's
        // own values apply.
        if (data.size >= 4) {
            bind?.let { setViewWidth(it, holder.layoutPosition) }
            bind?.title?.let {
                setViewStyle(it, item.isSelect?.get() ?: false, currentPlayType)
            }
        }
        bind?.data = item
        // Applies the binding at once rather than on the next frame, so the row is drawn with its
        // new data.
        bind?.executePendingBindings()
    }
}
