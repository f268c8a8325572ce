package com.zx.box.vm.cloud.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.log.BLog
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.PlaceInfoVo
import com.zx.box.vm.databinding.AdapterSystemServerRouteBinding

class ServerRouteAdapter : BaseQuickAdapter<PlaceInfoVo, BaseViewHolder>(R.layout.adapter_system_server_route) {

    /**
     * Returns the first item whose isSelect is true. A null isSelect counts as not selected.
     */
    fun getSelectedItem(): PlaceInfoVo? {
        for (data in data) {
            if (data.isSelect?.get() == true) {
                return data
            }
        }
        return null
    }

    /**
     * A non-empty code selects every item with that code and invokes callback once per match; with
     * no match, all items end up deselected and callback never runs. An empty code picks the
     * lowest positive rtt and calls back exactly once, and an empty list changes nothing.
     */
    fun resetSelect(phonePlaceCode: String, callback: (String) -> Unit) {
        val endPosition: Int
        if (phonePlaceCode.isNotEmpty()) {
            endPosition = data.size
            for (position in 0 until endPosition) {
                val equal = data[position].phonePlaceCode == phonePlaceCode
                if (equal) {
                    callback(data[position].phonePlaceCode)
                }
                // getViewByPosition finds only rows currently on screen, so the typeface is
                // updated for visible rows only.
                data[position].isSelect?.set(equal)
                (getViewByPosition(position, R.id.content) as? TextView)?.typeface =
                    if (equal) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        } else {
            //没有则选用 rtt最小的
            if (data.size > 0) {
                val selected = getMinPingIndex()
                endPosition = data.size
                for (position in 0 until endPosition) {
                    if (selected == position) {
                        //最小的默认选中
                        callback(data[position].phonePlaceCode)
                    }
                    data[position].isSelect?.set(selected == position)
                    (getViewByPosition(position, R.id.content) as? TextView)?.typeface =
                        if (selected == position) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                }
            }
        }
    }

    /**
     * Requires a non-empty list. An rtt of zero or below counts as unmeasured and is replaced by
     * any later item. For rtts [0, 80, 30, 50] the result is 2.
     */
    private fun getMinPingIndex(): Int {
        //默认选中最小的rtt
        var selected = 0
        var preRtt: Int? = data[0].rtt?.get()
        for ((index, data) in data.withIndex()) {
            val rtt = data.rtt?.get()
            BLog.d("rtt> $rtt $data")
            if (preRtt!!.toInt() > 0) {
                if (rtt != null && rtt > 0) {
                    if (preRtt.toInt() > rtt) {
                        selected = index
                        preRtt = data.rtt?.get()
                    }
                }
            } else {
                selected = index
                preRtt = data.rtt?.get()
            }
        }
        BLog.d("rtt> selected： $selected")
        return selected
    }


    override fun convert(holder: BaseViewHolder, item: PlaceInfoVo) {
        DataBindingUtil.bind<AdapterSystemServerRouteBinding>(holder.itemView)?.let {
            it.data = item
            // isSelect may be null, and convert then treats the item as not selected.
            val select = item.isSelect
            if (select?.get() == true) {
                it.content.typeface = Typeface.DEFAULT_BOLD
            } else {
                it.content.typeface = Typeface.DEFAULT
            }
            it.executePendingBindings()
        }
    }
}
