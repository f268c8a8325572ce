/*
 * Shows coupon groups, each row holding its own nested list of coupons with single selection.
 * Every bind of a group builds a fresh CouponItemAdapter and LinearLayoutManager for that group's
 * list. Taps on the nested rows update that adapter's selectMap flags and report the chosen
 * coupon, or null when the selection is cleared, through the callback set by registerCallback.
 */
package com.zx.box.vm.cloud.adapter

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zx.box.vm.R
import com.zx.box.vm.cloud.model.CouponVo
import com.zx.box.vm.cloud.ui.widget.CouponView
import com.zx.box.vm.databinding.VmItemCouponBinding

//优惠券adapter
class CouponAdapter() : BaseQuickAdapter<CouponView.CouponGroup, BaseViewHolder>(R.layout.vm_item_coupon) {

    private var callback: ((CouponVo?) -> Unit)? = null

    fun registerCallback(callback: ((CouponVo?) -> Unit)?) {
        this.callback = callback
    }

    override fun convert(holder: BaseViewHolder, item: CouponView.CouponGroup) {
        DataBindingUtil.bind<VmItemCouponBinding>(holder.itemView)?.also {
            it.data = item
            val rcv: RecyclerView? = it.rcv
            rcv?.apply {
                val adapter = CouponItemAdapter()
                // Taps on unavailable coupons are ignored. The tapped row's flag toggles and every
                // other row's flag is cleared, so at most one coupon in the group stays selected;
                // e.g. tapping row 1 while it is already selected turns it off and sends null.
                adapter.setOnItemClickListener { a, view, pos ->
                    val c = a.data[pos] as CouponVo
                    if (!c.available) return@setOnItemClickListener
                    for (index in a.data.indices) {
                        if (pos != index) {
                            adapter.selectMap[index]?.set(false)
                        } else {
                            adapter.selectMap[index]?.set(!adapter.selectMap[index]!!.get())
                        }
                    }
                    if (adapter.selectMap[pos]?.get() == true) {
                        callback?.invoke(c)
                    } else callback?.invoke(null)
                }
                adapter.setList(item.list)
                this.adapter = adapter
                layoutManager = LinearLayoutManager(context)
            }
        }?.executePendingBindings()
    }
}
