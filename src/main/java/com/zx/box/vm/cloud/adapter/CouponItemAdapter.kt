/*
 * Binds one CouponVo per row and keeps, per row position, the ObservableBoolean that drives that
 * row's selected state, so CouponAdapter can flip the selection without rebinding the row.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CouponVo
import com.zx.box.vm.databinding.VmItemCouponItemBinding

//优惠券项adapter
class CouponItemAdapter() : BaseQuickAdapter<CouponVo, BaseViewHolder>(R.layout.vm_item_coupon_item) {

    var selectMap = HashMap<Int, ObservableBoolean>()

    override fun convert(holder: BaseViewHolder, item: CouponVo) {
        val binding = DataBindingUtil.bind<VmItemCouponItemBinding>(holder.itemView)
        binding?.data = item
        val ob = ObservableBoolean(item.isSelect)
        binding?.isSelect = ob
        // Keyed by layoutPosition; the flag starts from item.isSelect and is replaced whenever the
        // row is bound again.
        selectMap[holder.layoutPosition] = ob
        binding?.executePendingBindings()
    }
}
