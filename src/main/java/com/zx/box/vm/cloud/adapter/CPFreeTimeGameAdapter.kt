/*
 * Binds free-play game rows, giving the layout both the raw item and a GameVo built from it on
 * every bind. The btn_go child view is registered for child-click callbacks.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.bean.GameVo
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CPFreeTimeGameVo
import com.zx.box.vm.databinding.VmItemCpFreeTimeGameBinding

/**
 * 云游戏畅玩游戏列表
 */
class CPFreeTimeGameAdapter : BaseQuickAdapter<CPFreeTimeGameVo, BaseViewHolder>(R.layout.vm_item_cp_free_time_game) {
    init {
        // Registration is needed for the adapter's item-child-click listener to fire for this
        // button.
        addChildClickViewIds(R.id.btn_go)
    }

    /**
     * Copies the fields a GameVo needs, converting size to Long and versionNum to Int to match
     * GameVo's types.
     */
    private fun item2GameVo(item: CPFreeTimeGameVo): GameVo {
        return GameVo().apply {
            icon = item.icon
            name = item.name
            id = item.gameId
            size = item.size.toLong()
            packageName = item.packageName
            versionName = item.versionName
            versionNum = item.versionNum.toInt()
            sha1 = item.sha1
            androidDownload = item.androidDownload
        }
    }

    override fun convert(holder: BaseViewHolder, item: CPFreeTimeGameVo) {
        val binding = DataBindingUtil.bind<VmItemCpFreeTimeGameBinding>(holder.itemView)
        binding?.item = item
        binding?.game = item2GameVo(item)
        binding?.executePendingBindings()
    }

}
