/*
 * Binds each MineListItemVo into the mine list row through data binding. It then sets the row's
 * top padding from the user's login and certification state.
 */
package com.zx.box.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zx.box.common.util.DensityUtil
import com.zx.box.common.util.UserInfoUtils
import com.zx.box.mine.R
import com.zx.box.mine.databinding.LayoutMineListItemBinding
import com.zx.box.mine.model.MineListItemVo

class MineListAdapter :
    BaseQuickAdapter<MineListItemVo, BaseDataBindingHolder<LayoutMineListItemBinding>>(R.layout.layout_mine_list_item) {

    /**
     * Top padding is 14dp only when the user is both logged in and certificated; in every other
     * case, including logged in but not certificated, it is 10dp. Left, right and bottom padding
     * are reset to 0.
     */
    private fun initTop(binding: LayoutMineListItemBinding) {
        val productPadH = DensityUtil.dp2pxInt(dp = 14f)
        val reviewedPadH = DensityUtil.dp2pxInt(dp = 10f)
        if (UserInfoUtils.isLogin() && UserInfoUtils.isCertificated()) {
            binding.root.setPadding(0, productPadH, 0, 0)
        } else {
            binding.root.setPadding(0, reviewedPadH, 0, 0)
        }
    }


    override fun convert(
        holder: BaseDataBindingHolder<LayoutMineListItemBinding>,
        item: MineListItemVo
    ) {
        holder.dataBinding?.apply {
            dataBean = item
            // Runs on every bind, so the padding follows the login state current at that moment.
            initTop(this)
        }
    }
}
