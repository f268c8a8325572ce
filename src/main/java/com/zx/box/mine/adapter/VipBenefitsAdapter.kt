/*
 * Renders VIP benefit rows and picks each row's background from two things: whether the row is
 * last in the list, and whether the item's currentSite equals 1.
 */
package com.zx.box.mine.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.common.util.ResourceUtils
import com.zx.box.mine.R
import com.zx.box.mine.databinding.MineItemTaskBenefitsBinding
import com.zx.box.mine.model.VipWelfareVoItem

/**
 * Vip权益
 */
class VipBenefitsAdapter : BaseQuickAdapter<VipWelfareVoItem, BaseViewHolder>(R.layout.mine_item_task_benefits) {
    override fun convert(holder: BaseViewHolder, item: VipWelfareVoItem) {
        val binding = DataBindingUtil.bind<MineItemTaskBenefitsBinding>(holder.itemView)?.apply {
            benefit = item
        }
        binding?.executePendingBindings()
        // Only the last row gets a drawable background, while every other row gets a flat colour;
        // for a list of 3 items, only position 2 takes the drawable branch.
        if (getItemPosition(item) == itemCount - 1) {
            // A currentSite of 1 selects the highlighted variant in both branches, while a null
            // binding, a null benefit or any other value falls back to the plain variant.
            if (binding?.benefit != null && binding.benefit!!.currentSite == 1) {
                binding.llContent.setBackgroundResource(R.drawable.bg_box_benefit_rv_bottom_select)
            } else {
                binding?.llContent?.setBackgroundResource(R.drawable.bg_box_benefit_rv_bottom)
            }
        } else {
            if (binding?.benefit != null && binding.benefit!!.currentSite == 1) {
                binding.llContent.setBackgroundColor(ResourceUtils.getColor(R.color.cl_FFE8DC))
            } else {
                binding?.llContent?.setBackgroundColor(ResourceUtils.getColor(R.color.cl_FEFEFE))
            }
        }
    }
}
