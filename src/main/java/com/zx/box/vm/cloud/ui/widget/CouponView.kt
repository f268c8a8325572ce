package com.zx.box.vm.cloud.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.zx.box.vm.R
import com.zx.box.vm.cloud.adapter.CouponAdapter
import com.zx.box.vm.cloud.model.CouponVo
import com.zx.box.vm.databinding.LayoutCouponBinding

/**
 * 购买 / 续费页的优惠券面板：按“可用 / 不可用”分组列出优惠券，点选后回调，默认隐藏，[show] 后展开。
 */
class CouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 一组优惠券
     * @param isAvailable 本组是否可用
     */
    data class CouponGroup(val isAvailable: Boolean, val list: MutableList<CouponVo>)

    interface OnCouponViewListener {
        /**
         * @param coupon 选中的优惠券，取消选择时为 null
         */
        fun onChoose(coupon: CouponVo?)
    }

    companion object {
        @JvmStatic
        @BindingAdapter(value = ["couponList"], requireAll = false)
        fun setList(view: CouponView, list: List<CouponGroup>?) {
            view.adapter.setList(list ?: emptyList())
        }
    }

    private val binding: LayoutCouponBinding =
        LayoutCouponBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = CouponAdapter()
    private var listener: OnCouponViewListener? = null

    init {
        binding.tvCouponTitle.setText(R.string.vmcloud_coupon_title)
        binding.rvCoupon.layoutManager = LinearLayoutManager(context)
        binding.rvCoupon.adapter = adapter
        adapter.registerCallback { coupon ->
            listener?.onChoose(coupon)
            dismiss()
        }
        setOnClickListener { dismiss() }
        visibility = GONE
    }

    fun setOnCouponViewListener(listener: OnCouponViewListener?) {
        this.listener = listener
    }

    fun show() {
        visibility = VISIBLE
    }

    fun dismiss() {
        visibility = GONE
    }
}
