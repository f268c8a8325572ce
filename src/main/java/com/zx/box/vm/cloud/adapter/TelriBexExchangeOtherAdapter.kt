/*
 * Lists PlayTypeUpgradeConfig options, one of them preselected from the current play type. Each
 * bind recomputes the item's isSelected flag. resetSelected moves the selection to one position,
 * and selectedData returns the first selected config or null.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.PlayTypeUpgradeConfig
import com.zx.box.vm.databinding.AdapterTelriBexExchangeOtherBinding

/**
 *
 * Description:分辨率变更
 */
class TelriBexExchangeOtherAdapter(
    val type: Int,
    private val currentPlayType: Int
) :
    BaseQuickAdapter<PlayTypeUpgradeConfig, BaseViewHolder>(R.layout.adapter_cloud_phone_exchange_other) {

    /**
     * True when any config in data has playType 3; an empty list gives false.
     */
    private fun hasQHD(): Boolean {
        data.forEach {
            if (it.playType == 3) return true
        }
        return false
    }

    val selectedData: PlayTypeUpgradeConfig?
        get() = run {
            for (config in data) {
                if (config.isSelected.get()) return@run config
            }
            null
        }

    fun resetSelected(position: Int) {
        for (i in 0 until data.size) {
            data[i].isSelected.set(i == position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: PlayTypeUpgradeConfig) {
        val dataBinding = DataBindingUtil.bind<AdapterTelriBexExchangeOtherBinding>(holder.itemView)
        item.isSelected =
            ObservableBoolean(
                when (currentPlayType) {
                    1 -> {
                        item.playType == 2
                    }

                    2 -> item.playType == if (!hasQHD()) 1 else 3
                    3 -> item.playType == 2
                    else -> item.playType == 1
                }
            )
        dataBinding?.type = type
        dataBinding?.data = item
        dataBinding?.executePendingBindings()
    }
}
