/*
 * Renders LoginDeviceInfoVo entries as list rows by assigning each item to the row binding's data
 * variable.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemOnlineDeviceManagementBinding
import com.zx.box.mine.model.LoginDeviceInfoVo

/**
 * 在线设备管理
 */
class OnlineDeviceManagementAdapter :
    BaseQuickAdapter<LoginDeviceInfoVo, BaseViewHolder>(R.layout.mine_item_online_device_management) {

    override fun convert(holder: BaseViewHolder, item: LoginDeviceInfoVo) {
        // If the row view has no binding, bind returns null and the safe calls skip both the
        // assignment and the flush.
        DataBindingUtil.bind<MineItemOnlineDeviceManagementBinding>(holder.itemView)?.apply {
            data = item
        }?.executePendingBindings()
    }
}
